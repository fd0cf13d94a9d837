/*
 * Binds the room screen: a drawer menu, a privacy text, a recycler of rooms, a native ad slot and
 * label, and four call buttons. Each view is found by id once, when the binding is built.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talrira.tworandomvideocall.R;

/** Binding of layout/activity_room_one. */
public class RoomBinding extends ViewDataBinding {
    /**
     * Uses the same R.id.drawer id as RegisterBinding, unlike the drawer_layout id of the
     * information bindings.
     */
    public final DrawerLayout drawer;
    public final ImageView btnMenu;
    public final TextView txtPrivacyPolicy;
    public final RecyclerView rvRooms;
    public final FrameLayout nativeAdContainer;
    public final TextView nativeAdLayout;
    public final TextView btnRate;
    public final TextView btnShare;
    public final TextView btnPrivacy;
    public final TextView btnRegister;
    public final TextView btnMainScreen;
    public final TextView btnFakeCall;
    /**
     * The four call buttons are separate fields with separate ids, so each one must exist in the
     * layout to be non-null.
     */
    public final Button btnCallOne;
    public final Button btnCallTwo;
    public final Button btnCallThree;
    public final Button btnCallFour;

    /**
     * The lookups run after super(root) and search only root's subtree. They are independent, so
     * one missing id leaves only its own field null.
     */
    protected RoomBinding(View root) {
        super(root);
        drawer = root.findViewById(R.id.drawer);
        btnMenu = root.findViewById(R.id.btnMenu);
        txtPrivacyPolicy = root.findViewById(R.id.txtPrivacyPolicy);
        rvRooms = root.findViewById(R.id.rvRooms);
        nativeAdContainer = root.findViewById(R.id.nativeAdContainer);
        nativeAdLayout = root.findViewById(R.id.nativeAdLayout);
        btnRate = root.findViewById(R.id.btnRate);
        btnShare = root.findViewById(R.id.btnShare);
        btnPrivacy = root.findViewById(R.id.btnPrivacy);
        btnRegister = root.findViewById(R.id.btnRegister);
        btnMainScreen = root.findViewById(R.id.btnMainScreen);
        btnFakeCall = root.findViewById(R.id.btnFakeCall);
        btnCallOne = root.findViewById(R.id.btnCallOne);
        btnCallTwo = root.findViewById(R.id.btnCallTwo);
        btnCallThree = root.findViewById(R.id.btnCallThree);
        btnCallFour = root.findViewById(R.id.btnCallFour);
    }
}
