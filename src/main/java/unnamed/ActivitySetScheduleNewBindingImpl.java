package unnamed;

import android.view.View;

public class ActivitySetScheduleNewBindingImpl extends ActivitySetScheduleNewBinding {
    public ActivitySetScheduleNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
