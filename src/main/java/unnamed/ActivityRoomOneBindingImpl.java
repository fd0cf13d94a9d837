package unnamed;

import android.view.View;

public class ActivityRoomOneBindingImpl extends RoomBinding {
    public ActivityRoomOneBindingImpl(DataBindingComponent component, View root) {
        super(root);
    }
}
