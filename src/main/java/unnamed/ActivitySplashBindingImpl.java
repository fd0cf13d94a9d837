/*
 * Builds SplashBinding from the root view alone and does not pass on the DataBindingComponent.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySplashBindingImpl extends SplashBinding {
    public ActivitySplashBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
