/*
 * Concrete seconds binding. It hands ActivitySecondsNewBinding the root view only and does not
 * pass on the DataBindingComponent.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySecondsNewBindingImpl extends ActivitySecondsNewBinding {
    public ActivitySecondsNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
