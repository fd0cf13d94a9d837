/*
 * Builds the details binding from the root view alone; the component argument is not passed on.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityDetailsNewBindingImpl extends ActivityDetailsNewBinding {
    public ActivityDetailsNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
