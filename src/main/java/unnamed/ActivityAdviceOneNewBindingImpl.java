package unnamed;

import android.view.View;

public class ActivityAdviceOneNewBindingImpl extends AdviceOneNewBinding {
    public ActivityAdviceOneNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
