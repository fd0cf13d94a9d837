/*
 * Builds RoomBinding from the root view alone and does not pass on the DataBindingComponent.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityRoomOneBindingImpl extends RoomBinding {
    public ActivityRoomOneBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
