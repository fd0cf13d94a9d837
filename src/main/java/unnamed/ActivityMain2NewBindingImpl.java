package unnamed;

import android.view.View;

public class ActivityMain2NewBindingImpl extends MainBinding {
    public ActivityMain2NewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
