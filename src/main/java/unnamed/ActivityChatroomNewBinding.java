package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_chatroom_new. */
public class ActivityChatroomNewBinding extends ViewDataBinding {
    protected ActivityChatroomNewBinding(View root) {
        super(root);
    }
}
