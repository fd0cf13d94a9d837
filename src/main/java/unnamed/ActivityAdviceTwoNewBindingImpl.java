/*
 * Builds the advice-two binding from the root view alone; the component argument is not passed on.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAdviceTwoNewBindingImpl extends ActivityAdviceTwoNewBinding {
    public ActivityAdviceTwoNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
