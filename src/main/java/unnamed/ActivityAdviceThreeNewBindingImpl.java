/*
 * Builds the AdviceThreeNewBinding from the root view alone; the component argument is not passed
 * on.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAdviceThreeNewBindingImpl extends AdviceThreeNewBinding {
    public ActivityAdviceThreeNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
