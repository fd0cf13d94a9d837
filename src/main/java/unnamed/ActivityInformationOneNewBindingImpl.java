package unnamed;

import android.view.View;

public class ActivityInformationOneNewBindingImpl extends InformationOneBinding {
    public ActivityInformationOneNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
