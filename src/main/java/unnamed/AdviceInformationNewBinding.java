package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_advice_information_new. */
public class AdviceInformationNewBinding extends ViewDataBinding {
    protected AdviceInformationNewBinding(View root) {
        super(root);
    }
}
