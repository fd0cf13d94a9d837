package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_register. */
public class RegisterBinding extends ViewDataBinding {
    protected RegisterBinding(View root) {
        super(root);
    }
}
