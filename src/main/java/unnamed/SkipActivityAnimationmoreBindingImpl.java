package unnamed;

import android.view.View;

public class SkipActivityAnimationmoreBindingImpl extends MoreActivityBinding {
    public SkipActivityAnimationmoreBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
