package unnamed;

import android.view.View;

public class ActivityOne2oneBindingImpl extends ActivityOne2oneBinding {
    public ActivityOne2oneBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
