package unnamed;

import android.view.View;

public class ActivitySecondsNewBindingImpl extends ActivitySecondsNewBinding {
    public ActivitySecondsNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
