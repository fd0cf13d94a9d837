/*
 * Builds the MainBinding from the root view alone; the component argument is not passed on.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMain2NewBindingImpl extends MainBinding {
    public ActivityMain2NewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
