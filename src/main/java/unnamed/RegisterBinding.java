/*
 * Binds the registration screen: a drawer with text menu items, a menu button, a native ad slot
 * and label, two options each made of a layout and an image, and a continue button. Each view is
 * found by id at construction.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.talrira.tworandomvideocall.R;

/** Binding of layout/activity_register. */
public class RegisterBinding extends ViewDataBinding {
    /**
     * Looked up under R.id.drawer, the id RoomBinding also uses, not drawer_layout.
     */
    public final DrawerLayout drawer;
    public final ImageView btnMenu;
    public final FrameLayout nativeAdContainer;
    /**
     * Here nativeAdLayout is a TextView, not a container, and it is separate from
     * nativeAdContainer.
     */
    public final TextView nativeAdLayout;
    public final Button btnContinue;
    public final ImageView imgOptionOne;
    public final ImageView imgOptionTwo;
    public final LinearLayout layoutOptionOne;
    public final LinearLayout layoutOptionTwo;
    public final TextView btnRate;
    public final TextView btnShare;
    public final TextView btnPrivacy;
    public final TextView btnHome;
    public final TextView btnMainScreen;
    public final TextView btnFakeCall;

    /**
     * super(root) must run before the lookups. Each lookup searches only below root, and an id the
     * layout lacks leaves that final field null for good.
     */
    protected RegisterBinding(View root) {
        super(root);
        drawer = root.findViewById(R.id.drawer);
        btnMenu = root.findViewById(R.id.btnMenu);
        nativeAdContainer = root.findViewById(R.id.nativeAdContainer);
        nativeAdLayout = root.findViewById(R.id.nativeAdLayout);
        btnContinue = root.findViewById(R.id.btnContinue);
        imgOptionOne = root.findViewById(R.id.imgOptionOne);
        imgOptionTwo = root.findViewById(R.id.imgOptionTwo);
        layoutOptionOne = root.findViewById(R.id.layoutOptionOne);
        layoutOptionTwo = root.findViewById(R.id.layoutOptionTwo);
        btnRate = root.findViewById(R.id.btnRate);
        btnShare = root.findViewById(R.id.btnShare);
        btnPrivacy = root.findViewById(R.id.btnPrivacy);
        btnHome = root.findViewById(R.id.btnHome);
        btnMainScreen = root.findViewById(R.id.btnMainScreen);
        btnFakeCall = root.findViewById(R.id.btnFakeCall);
    }
}
