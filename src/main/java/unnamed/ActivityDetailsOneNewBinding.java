package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_details_one_new. */
public class ActivityDetailsOneNewBinding extends ViewDataBinding {
    protected ActivityDetailsOneNewBinding(View root) {
        super(root);
    }
}
