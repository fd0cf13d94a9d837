/*
 * Builds the InstantCallBinding from the root view alone; the component argument is not passed on.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityInstantCallNewBindingImpl extends InstantCallBinding {
    public ActivityInstantCallNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
