/*
 * Concrete main-screen binding. It passes only the root view to ActivityMainBinding and drops the
 * DataBindingComponent.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMainNewBindingImpl extends ActivityMainBinding {
    public ActivityMainNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
