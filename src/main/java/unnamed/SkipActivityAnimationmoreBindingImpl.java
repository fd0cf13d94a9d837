/*
 * Instantiable MoreActivityBinding whose constructor hands the root view to the base, where the
 * lookups happen.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SkipActivityAnimationmoreBindingImpl extends MoreActivityBinding {
    public SkipActivityAnimationmoreBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
