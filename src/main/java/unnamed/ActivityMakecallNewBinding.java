package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_makecall_new. */
public class ActivityMakecallNewBinding extends ViewDataBinding {
    protected ActivityMakecallNewBinding(View root) {
        super(root);
    }
}
