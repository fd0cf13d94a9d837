package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_information_new. */
public class InformationBinding extends ViewDataBinding {
    protected InformationBinding(View root) {
        super(root);
    }
}
