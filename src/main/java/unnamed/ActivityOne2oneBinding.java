package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_one2one. */
public class ActivityOne2oneBinding extends ViewDataBinding {
    protected ActivityOne2oneBinding(View root) {
        super(root);
    }
}
