/*
 * Keeps no view references. The constructor passes only the root view to ViewDataBinding and drops
 * the DataBindingComponent.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/dig_rd. */
public class DigRdBindingImpl extends ViewDataBinding {
    public DigRdBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
