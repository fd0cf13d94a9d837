package unnamed;

import android.view.View;

public class ActivityAdviceTwoNewBindingImpl extends ActivityAdviceTwoNewBinding {
    public ActivityAdviceTwoNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
