/*
 * Finds the views of the main screen once on the given root and keeps each one in a public final
 * field. Unlike the other screen bindings, each field carries the name of its id, so the drawer
 * entries appear as llrateapp, llshareapp and so on rather than menuRate and menuShare.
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

/** Binding of layout/activity_main_new. */
public class ActivityMainBinding extends ViewDataBinding {
    public final Button call;
    public final Button call1;
    public final DrawerLayout drawerLayout;
    public final ImageView freeImage;
    public final ImageView imgBannerFour;
    public final ImageView imgBannerOne;
    public final ImageView imgBannerThree;
    public final ImageView imgBannerTwo;
    public final ImageView imgDrawer;
    public final TextView lladvicecall;
    public final TextView llcallvideo;
    public final TextView llfakecall;
    public final TextView llpolicy;
    public final TextView llrateapp;
    public final TextView llshareapp;
    public final FrameLayout nativeAdContainer;

    /**
     * An id missing from root leaves its field null; the final fields cannot be set afterwards.
     */
    protected ActivityMainBinding(View root) {
        super(root);
        call = root.findViewById(R.id.call);
        call1 = root.findViewById(R.id.call1);
        drawerLayout = root.findViewById(R.id.drawer_layout);
        // freeImage reads the id freeImage, not imgFree, which the other bindings read as adSpace.
        freeImage = root.findViewById(R.id.freeImage);
        // The four banner fields read imgBannerOne to imgBannerFour under their own names, with
        // none of the remapping used in the details bindings.
        imgBannerFour = root.findViewById(R.id.imgBannerFour);
        imgBannerOne = root.findViewById(R.id.imgBannerOne);
        imgBannerThree = root.findViewById(R.id.imgBannerThree);
        imgBannerTwo = root.findViewById(R.id.imgBannerTwo);
        imgDrawer = root.findViewById(R.id.imgDrawer);
        lladvicecall = root.findViewById(R.id.lladvicecall);
        llcallvideo = root.findViewById(R.id.llcallvideo);
        llfakecall = root.findViewById(R.id.llfakecall);
        llpolicy = root.findViewById(R.id.llpolicy);
        llrateapp = root.findViewById(R.id.llrateapp);
        llshareapp = root.findViewById(R.id.llshareapp);
        nativeAdContainer = root.findViewById(R.id.nativeAdContainer);
    }
}
