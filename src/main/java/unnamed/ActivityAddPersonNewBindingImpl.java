package unnamed;

import android.view.View;

public class ActivityAddPersonNewBindingImpl extends ActivityAddPersonBinding {
    public ActivityAddPersonNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
