package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_information_two_new. */
public class InformationTwoBinding extends ViewDataBinding {
    protected InformationTwoBinding(View root) {
        super(root);
    }
}
