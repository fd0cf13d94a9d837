package unnamed;

import android.view.View;

public class ActivityInstantCallNewBindingImpl extends InstantCallBinding {
    public ActivityInstantCallNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
