/*
 * Concrete form of SkipActivityAnimationBinding; construction passes the root view to the base,
 * which performs all view lookups.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SkipActivityAnimationBindingImpl extends SkipActivityAnimationBinding {
    public SkipActivityAnimationBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
