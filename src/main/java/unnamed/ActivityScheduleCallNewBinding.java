package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_schedule_call_new. */
public class ActivityScheduleCallNewBinding extends ViewDataBinding {
    protected ActivityScheduleCallNewBinding(View root) {
        super(root);
    }
}
