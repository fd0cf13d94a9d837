package unnamed;

import android.view.View;

public class ActivityRegisterBindingImpl extends RegisterBinding {
    public ActivityRegisterBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
