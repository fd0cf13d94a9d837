package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.talrira.tworandomvideocall.R;

/** Binding of layout/activity_details_two_new. */
public class DetailsTwoBinding extends ViewDataBinding {
    public final DrawerLayout b;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final FrameLayout p;

    protected DetailsTwoBinding(View root) {
        super(root);
        b = root.findViewById(R.id.drawer_layout);
        d = root.findViewById(R.id.imgBannerFour);
        e = root.findViewById(R.id.imgBannerTwo);
        f = root.findViewById(R.id.imgDrawer);
        g = root.findViewById(R.id.imgFree);
        i = root.findViewById(R.id.lladvicecall);
        j = root.findViewById(R.id.llcallvideo);
        k = root.findViewById(R.id.llfakecall);
        m = root.findViewById(R.id.llpolicy);
        n = root.findViewById(R.id.llrateapp);
        o = root.findViewById(R.id.llshareapp);
        p = root.findViewById(R.id.nativeAdContainer);
    }
}
