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
    public final DrawerLayout b;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final FrameLayout o;

    protected InformationBinding(View root) {
        super(root);
        b = root.findViewById(R.id.drawer_layout);
        d = root.findViewById(R.id.imgBannerSix);
        e = root.findViewById(R.id.imgDrawer);
        f = root.findViewById(R.id.imgFree);
        h = root.findViewById(R.id.lladvicecall);
        i = root.findViewById(R.id.llcallvideo);
        j = root.findViewById(R.id.llfakecall);
        l = root.findViewById(R.id.llpolicy);
        m = root.findViewById(R.id.llrateapp);
        n = root.findViewById(R.id.llshareapp);
        o = root.findViewById(R.id.nativeAdContainer);
    }
}
