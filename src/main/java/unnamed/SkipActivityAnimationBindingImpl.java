package unnamed;

import android.view.View;

public class SkipActivityAnimationBindingImpl extends SkipActivityAnimationBinding {
    public SkipActivityAnimationBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
