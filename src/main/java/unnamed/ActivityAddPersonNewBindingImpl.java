/*
 * Builds the add-person binding from the root view alone; the component argument is not passed on.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAddPersonNewBindingImpl extends ActivityAddPersonBinding {
    public ActivityAddPersonNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
