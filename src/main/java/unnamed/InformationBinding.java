/*
 * Holds typed references to the views of one inflated information-screen layout, looked up once by
 * id when the binding is built. Callers then reach the drawer, the images, the text menu items and
 * the native ad slot without searching the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.talrira.tworandomvideocall.R;

/** Binding of layout/activity_information_new. */
public class InformationBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final ImageView imgBannerSix;
    public final ImageView imgDrawer;
    public final ImageView imgFree;
    public final TextView lladvicecall;
    public final TextView llcallvideo;
    public final TextView llfakecall;
    public final TextView llpolicy;
    public final TextView llrateapp;
    public final TextView llshareapp;
    public final FrameLayout nativeAdContainer;

    /**
     * Each lookup searches only the given root and its descendants. An id missing from that
     * hierarchy leaves its field null for the binding's whole life, since the fields are final.
     */
    protected InformationBinding(View root) {
        super(root);
        drawerLayout = root.findViewById(R.id.drawer_layout);
        imgBannerSix = root.findViewById(R.id.imgBannerSix);
        imgDrawer = root.findViewById(R.id.imgDrawer);
        imgFree = root.findViewById(R.id.imgFree);
        lladvicecall = root.findViewById(R.id.lladvicecall);
        llcallvideo = root.findViewById(R.id.llcallvideo);
        llfakecall = root.findViewById(R.id.llfakecall);
        llpolicy = root.findViewById(R.id.llpolicy);
        llrateapp = root.findViewById(R.id.llrateapp);
        llshareapp = root.findViewById(R.id.llshareapp);
        nativeAdContainer = root.findViewById(R.id.nativeAdContainer);
    }
}
