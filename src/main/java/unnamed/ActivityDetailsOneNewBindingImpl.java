/*
 * Builds the details-one binding from the root view alone; the component argument is not passed
 * on.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityDetailsOneNewBindingImpl extends ActivityDetailsOneNewBinding {
    public ActivityDetailsOneNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
