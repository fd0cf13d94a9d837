package unnamed;

import android.view.View;

public class ActivityInformationNewBindingImpl extends InformationBinding {
    public ActivityInformationNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
