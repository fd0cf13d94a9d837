package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/skip_activity_animationmore. */
public class MoreActivityBinding extends ViewDataBinding {
    protected MoreActivityBinding(View root) {
        super(root);
    }
}
