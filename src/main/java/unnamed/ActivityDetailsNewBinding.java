package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_details_new. */
public class ActivityDetailsNewBinding extends ViewDataBinding {
    protected ActivityDetailsNewBinding(View root) {
        super(root);
    }
}
