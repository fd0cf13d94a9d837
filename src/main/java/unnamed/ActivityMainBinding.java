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
    public final Button b;
    public final Button c;
    public final DrawerLayout d;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final ImageView i;
    public final ImageView j;
    public final ImageView k;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView q;
    public final TextView r;
    public final TextView s;
    public final FrameLayout t;

    protected ActivityMainBinding(View root) {
        super(root);
        b = root.findViewById(R.id.call);
        c = root.findViewById(R.id.call1);
        d = root.findViewById(R.id.drawer_layout);
        f = root.findViewById(R.id.freeImage);
        g = root.findViewById(R.id.imgBannerFour);
        h = root.findViewById(R.id.imgBannerOne);
        i = root.findViewById(R.id.imgBannerThree);
        j = root.findViewById(R.id.imgBannerTwo);
        k = root.findViewById(R.id.imgDrawer);
        m = root.findViewById(R.id.lladvicecall);
        n = root.findViewById(R.id.llcallvideo);
        o = root.findViewById(R.id.llfakecall);
        q = root.findViewById(R.id.llpolicy);
        r = root.findViewById(R.id.llrateapp);
        s = root.findViewById(R.id.llshareapp);
        t = root.findViewById(R.id.nativeAdContainer);
    }
}
