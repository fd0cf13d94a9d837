/*
 * Concrete schedule-setting binding. It gives ActivitySetScheduleNewBinding the root view only and
 * does not pass on the DataBindingComponent.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySetScheduleNewBindingImpl extends ActivitySetScheduleNewBinding {
    public ActivitySetScheduleNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
