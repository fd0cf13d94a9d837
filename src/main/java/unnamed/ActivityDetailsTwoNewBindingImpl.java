package unnamed;

import android.view.View;

public class ActivityDetailsTwoNewBindingImpl extends DetailsTwoBinding {
    public ActivityDetailsTwoNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
