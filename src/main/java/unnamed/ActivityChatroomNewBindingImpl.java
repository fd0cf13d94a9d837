package unnamed;

import android.view.View;

public class ActivityChatroomNewBindingImpl extends ActivityChatroomNewBinding {
    public ActivityChatroomNewBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
