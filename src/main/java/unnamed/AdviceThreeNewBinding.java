/*
 * Binds the third advice variant, which has no banners, and finds each view once by id. It holds a
 * start text, a DrawerLayout with its button, the rate, share, privacy, lladvicecall and
 * llfakecall texts, a native-ad FrameLayout and an imgFree image.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.talrira.tworandomvideocall.R;

/** Binding of layout/activity_advice_three_new. */
public class AdviceThreeNewBinding extends ViewDataBinding {
    public final TextView startButton;
    public final DrawerLayout drawerLayout;
    public final ImageView drawerButton;
    public final TextView rateButton;
    public final TextView shareButton;
    public final TextView privacyButton;
    public final TextView pendingButton;
    public final TextView moreAppsButton;
    public final FrameLayout nativeAdContainer;
    public final ImageView nativeAdContainerSecond;

    /**
     * The lookups match AdviceOneNewBinding's apart from imgBannerSix. Each one throws
     * ClassCastException if the view under its id has another type.
     */
    protected AdviceThreeNewBinding(View root) {
        super(root);
        startButton = root.findViewById(R.id.llcallvideo);
        drawerLayout = root.findViewById(R.id.drawer_layout);
        drawerButton = root.findViewById(R.id.imgDrawer);
        rateButton = root.findViewById(R.id.llrateapp);
        shareButton = root.findViewById(R.id.llshareapp);
        privacyButton = root.findViewById(R.id.llpolicy);
        pendingButton = root.findViewById(R.id.lladvicecall);
        // moreAppsButton comes from llfakecall, so search the layout for that id, not for the
        // field name.
        moreAppsButton = root.findViewById(R.id.llfakecall);
        nativeAdContainer = root.findViewById(R.id.nativeAdContainer);
        nativeAdContainerSecond = root.findViewById(R.id.imgFree);
    }
}
