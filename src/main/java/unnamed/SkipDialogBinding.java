package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/skip_dialog. */
public class SkipDialogBinding extends ViewDataBinding {
    protected SkipDialogBinding(View root) {
        super(root);
    }
}
