/*
 * Concrete binding that builds its ExitActivityBinding base from the given root view alone.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SkipActivityAnimation1BindingImpl extends ExitActivityBinding {
    public SkipActivityAnimation1BindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
