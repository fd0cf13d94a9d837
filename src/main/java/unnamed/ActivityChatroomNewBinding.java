/*
 * Finds the views of the chat-room screen once on the given root and keeps them in public final
 * fields: three chat buttons, the drawer with its menu entries, and the native-ad container and
 * placeholder image.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.talrira.tworandomvideocall.R;

/** Binding of layout/activity_chatroom_new. */
public class ActivityChatroomNewBinding extends ViewDataBinding {
    public final Button btnChatOne;
    public final Button btnChatTwo;
    public final Button btnChatThree;
    public final DrawerLayout drawerLayout;
    public final ImageView btnMenu;
    public final TextView menuRate;
    public final TextView menuShare;
    public final TextView menuPrivacy;
    public final TextView menuVideoChat;
    public final TextView menuHome;
    public final TextView menuFakeCall;
    public final FrameLayout adContainer;
    public final ImageView adSpace;

    /**
     * An id missing from root leaves its field null; the final fields are set only here.
     */
    protected ActivityChatroomNewBinding(View root) {
        super(root);
        btnChatOne = root.findViewById(R.id.btnChatOne);
        btnChatTwo = root.findViewById(R.id.btnChatTwo);
        btnChatThree = root.findViewById(R.id.btnChatThree);
        drawerLayout = root.findViewById(R.id.drawer_layout);
        btnMenu = root.findViewById(R.id.imgDrawer);
        // The drawer entries use the same ids as in the advice-two, details and main bindings.
        // Those layouts share the menu's ids, while the field names differ from binding to
        // binding.
        menuRate = root.findViewById(R.id.llrateapp);
        menuShare = root.findViewById(R.id.llshareapp);
        menuPrivacy = root.findViewById(R.id.llpolicy);
        menuVideoChat = root.findViewById(R.id.llcallvideo);
        menuHome = root.findViewById(R.id.lladvicecall);
        menuFakeCall = root.findViewById(R.id.llfakecall);
        adContainer = root.findViewById(R.id.nativeAdContainer);
        adSpace = root.findViewById(R.id.imgFree);
    }
}
