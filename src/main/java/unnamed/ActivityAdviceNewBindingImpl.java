package unnamed;

import android.view.View;

public class ActivityAdviceNewBindingImpl extends AdviceNewBinding {
    public ActivityAdviceNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
