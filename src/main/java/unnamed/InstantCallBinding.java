package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_instant_call_new. */
public class InstantCallBinding extends ViewDataBinding {
    protected InstantCallBinding(View root) {
        super(root);
    }
}
