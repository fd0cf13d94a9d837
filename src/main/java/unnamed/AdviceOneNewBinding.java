package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_advice_one_new. */
public class AdviceOneNewBinding extends ViewDataBinding {
    protected AdviceOneNewBinding(View root) {
        super(root);
    }
}
