/*
 * Instantiable SkipDialogBinding; the base constructor finds every view from the given root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SkipDialogBindingImpl extends SkipDialogBinding {
    public SkipDialogBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
