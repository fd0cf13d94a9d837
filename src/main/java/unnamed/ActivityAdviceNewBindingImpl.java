/*
 * Builds the AdviceNewBinding from the root view alone; the component argument is not passed on.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAdviceNewBindingImpl extends AdviceNewBinding {
    public ActivityAdviceNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
