package unnamed;

import android.view.View;

public class ActivitySplashBindingImpl extends SplashBinding {
    public ActivitySplashBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
