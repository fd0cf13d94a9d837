package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/skip_activity_animation. */
public class SkipActivityAnimationBinding extends ViewDataBinding {
    protected SkipActivityAnimationBinding(View root) {
        super(root);
    }
}
