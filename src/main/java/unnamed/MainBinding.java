package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_main2_new. */
public class MainBinding extends ViewDataBinding {
    protected MainBinding(View root) {
        super(root);
    }
}
