package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_advice_two_new. */
public class ActivityAdviceTwoNewBinding extends ViewDataBinding {
    protected ActivityAdviceTwoNewBinding(View root) {
        super(root);
    }
}
