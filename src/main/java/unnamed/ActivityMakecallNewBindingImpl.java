/*
 * Concrete call-making binding. It passes only the root view to ActivityMakecallNewBinding and
 * drops the DataBindingComponent.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMakecallNewBindingImpl extends ActivityMakecallNewBinding {
    public ActivityMakecallNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
