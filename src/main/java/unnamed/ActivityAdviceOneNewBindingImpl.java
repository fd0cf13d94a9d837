/*
 * Builds the AdviceOneNewBinding from the root view alone; the component argument is not passed
 * on.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAdviceOneNewBindingImpl extends AdviceOneNewBinding {
    public ActivityAdviceOneNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
