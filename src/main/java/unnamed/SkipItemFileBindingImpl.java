/*
 * Instantiable SkipItemFileBinding that passes the row's root view to the base for its lookups.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SkipItemFileBindingImpl extends SkipItemFileBinding {
    public SkipItemFileBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
