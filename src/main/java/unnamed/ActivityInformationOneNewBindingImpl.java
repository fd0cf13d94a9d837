/*
 * Builds the InformationOneBinding from the root view alone; the component argument is not passed
 * on.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityInformationOneNewBindingImpl extends InformationOneBinding {
    public ActivityInformationOneNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
