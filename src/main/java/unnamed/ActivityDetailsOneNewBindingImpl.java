package unnamed;

import android.view.View;

public class ActivityDetailsOneNewBindingImpl extends ActivityDetailsOneNewBinding {
    public ActivityDetailsOneNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
