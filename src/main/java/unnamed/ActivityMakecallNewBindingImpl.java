package unnamed;

import android.view.View;

public class ActivityMakecallNewBindingImpl extends ActivityMakecallNewBinding {
    public ActivityMakecallNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
