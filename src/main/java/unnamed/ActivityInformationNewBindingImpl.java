/*
 * Builds the InformationBinding from the root view alone; the component argument is not passed on.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityInformationNewBindingImpl extends InformationBinding {
    public ActivityInformationNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
