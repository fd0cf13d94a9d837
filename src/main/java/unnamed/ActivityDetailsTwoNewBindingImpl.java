/*
 * Builds the DetailsTwoBinding from the root view alone; the component argument is not passed on.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityDetailsTwoNewBindingImpl extends DetailsTwoBinding {
    public ActivityDetailsTwoNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
