package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_main_new. */
public class ActivityMainBinding extends ViewDataBinding {
    protected ActivityMainBinding(View root) {
        super(root);
    }
}
