package unnamed;

import android.view.View;

public class SkipItemFileBindingImpl extends SkipItemFileBinding {
    public SkipItemFileBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
