/*
 * Concrete scheduled-calls binding. It gives ActivityScheduleCallNewBinding the root view and does
 * not pass on the DataBindingComponent.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityScheduleCallNewBindingImpl extends ActivityScheduleCallNewBinding {
    public ActivityScheduleCallNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
