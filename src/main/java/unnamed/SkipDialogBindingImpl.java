package unnamed;

import android.view.View;

public class SkipDialogBindingImpl extends SkipDialogBinding {
    public SkipDialogBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
