package unnamed;

import android.view.View;

public class ActivityScheduleCallNewBindingImpl extends ActivityScheduleCallNewBinding {
    public ActivityScheduleCallNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
