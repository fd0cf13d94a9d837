/*
 * Builds the AdviceInformationNewBinding from the root view alone; the component argument is not
 * passed on.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAdviceInformationNewBindingImpl extends AdviceInformationNewBinding {
    public ActivityAdviceInformationNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
