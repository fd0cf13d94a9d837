package unnamed;

import android.view.View;

public class ActivityMainNewBindingImpl extends ActivityMainBinding {
    public ActivityMainNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
