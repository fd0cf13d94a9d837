package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_details_two_new. */
public class DetailsTwoBinding extends ViewDataBinding {
    protected DetailsTwoBinding(View root) {
        super(root);
    }
}
