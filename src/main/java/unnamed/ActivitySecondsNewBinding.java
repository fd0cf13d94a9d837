package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_seconds_new. */
public class ActivitySecondsNewBinding extends ViewDataBinding {
    protected ActivitySecondsNewBinding(View root) {
        super(root);
    }
}
