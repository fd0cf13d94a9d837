package unnamed;

import android.view.View;

public class ActivityDetailsNewBindingImpl extends ActivityDetailsNewBinding {
    public ActivityDetailsNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
