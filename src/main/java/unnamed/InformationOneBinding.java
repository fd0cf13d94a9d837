package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_information_one_new. */
public class InformationOneBinding extends ViewDataBinding {
    protected InformationOneBinding(View root) {
        super(root);
    }
}
