/*
 * Data-binding class for the splash layout; it only passes its root view to ViewDataBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_splash. */
public class SplashBinding extends ViewDataBinding {
    protected SplashBinding(View root) {
        super(root);
    }
}
