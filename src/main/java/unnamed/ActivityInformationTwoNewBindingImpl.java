package unnamed;

import android.view.View;

public class ActivityInformationTwoNewBindingImpl extends InformationTwoBinding {
    public ActivityInformationTwoNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
