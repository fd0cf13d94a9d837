/*
 * Builds the InformationTwoBinding from the root view alone; the component argument is not passed
 * on.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityInformationTwoNewBindingImpl extends InformationTwoBinding {
    public ActivityInformationTwoNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
