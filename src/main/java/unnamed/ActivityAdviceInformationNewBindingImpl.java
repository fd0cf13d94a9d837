package unnamed;

import android.view.View;

public class ActivityAdviceInformationNewBindingImpl extends AdviceInformationNewBinding {
    public ActivityAdviceInformationNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
