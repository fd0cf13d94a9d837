/*
 * An activity base that inflates its layout through data binding and keeps the binding for
 * subclasses.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BindingActivity<B extends ViewDataBinding> extends BaseActivity {
    public B binding;

    public void initBinding(int layoutResId) {
        binding = DataBindingUtil.setContentView(this, layoutResId);
    }
}
