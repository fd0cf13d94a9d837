package unnamed;

import android.view.View;

public class ActivityAdviceThreeNewBindingImpl extends AdviceThreeNewBinding {
    public ActivityAdviceThreeNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
