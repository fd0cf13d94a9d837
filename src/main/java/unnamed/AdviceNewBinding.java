package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_advice_new. */
public class AdviceNewBinding extends ViewDataBinding {
    protected AdviceNewBinding(View root) {
        super(root);
    }
}
