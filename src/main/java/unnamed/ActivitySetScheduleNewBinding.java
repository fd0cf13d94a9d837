package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_set__schedule_new. */
public class ActivitySetScheduleNewBinding extends ViewDataBinding {
    protected ActivitySetScheduleNewBinding(View root) {
        super(root);
    }
}
