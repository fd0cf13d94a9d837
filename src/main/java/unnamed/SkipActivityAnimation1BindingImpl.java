package unnamed;

import android.view.View;

public class SkipActivityAnimation1BindingImpl extends ExitActivityBinding {
    public SkipActivityAnimation1BindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
