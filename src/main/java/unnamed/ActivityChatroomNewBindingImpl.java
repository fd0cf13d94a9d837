/*
 * Builds the chat-room binding from the root view alone; the component argument is not passed on.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityChatroomNewBindingImpl extends ActivityChatroomNewBinding {
    public ActivityChatroomNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
