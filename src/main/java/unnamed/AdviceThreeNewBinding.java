package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_advice_three_new. */
public class AdviceThreeNewBinding extends ViewDataBinding {
    protected AdviceThreeNewBinding(View root) {
        super(root);
    }
}
