/*
 * Builds RegisterBinding from the root view alone and does not pass on the DataBindingComponent.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityRegisterBindingImpl extends RegisterBinding {
    public ActivityRegisterBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
