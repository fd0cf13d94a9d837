package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of layout/activity_room_one. */
public class RoomBinding extends ViewDataBinding {
    protected RoomBinding(View root) {
        super(root);
    }
}
