/*
 * Concrete one-to-one binding. It hands only the root view to ActivityOne2oneBinding and drops the
 * DataBindingComponent.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityOne2oneBindingImpl extends ActivityOne2oneBinding {
    public ActivityOne2oneBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
