package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_add_person_new. */
public class ActivityAddPersonBinding extends ViewDataBinding {
    protected ActivityAddPersonBinding(View root) {
        super(root);
    }
}
