/*
 * Finds the views of the details-one screen once on the given root, each in a public final field:
 * two banner images, the drawer with its menu entries, and the native-ad container and placeholder
 * image.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.talrira.tworandomvideocall.R;

/** Binding of layout/activity_details_one_new. */
public class ActivityDetailsOneNewBinding extends ViewDataBinding {
    public final ImageView firstBanner;
    public final ImageView secondBanner;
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
     * A missing id leaves its field null; the final fields are set only here.
     */
    protected ActivityDetailsOneNewBinding(View root) {
        super(root);
        // As in ActivityDetailsNewBinding, firstBanner reads imgBannerEight and secondBanner reads
        // imgBannerFour; there is no third banner here.
        firstBanner = root.findViewById(R.id.imgBannerEight);
        secondBanner = root.findViewById(R.id.imgBannerFour);
        drawerLayout = root.findViewById(R.id.drawer_layout);
        btnMenu = root.findViewById(R.id.imgDrawer);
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
