package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/skip_activity_animation1. */
public class ExitActivityBinding extends ViewDataBinding {
    protected ExitActivityBinding(View root) {
        super(root);
    }
}
