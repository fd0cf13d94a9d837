package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.talrira.tworandomvideocall.R;

/** Binding of layout/activity_information_two_new. */
public class InformationTwoBinding extends ViewDataBinding {
    public final DrawerLayout b;
    public final ImageView d;
    public final ImageView e;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final FrameLayout n;

    protected InformationTwoBinding(View root) {
        super(root);
        b = root.findViewById(R.id.drawer_layout);
        d = root.findViewById(R.id.imgDrawer);
        e = root.findViewById(R.id.imgFree);
        g = root.findViewById(R.id.lladvicecall);
        h = root.findViewById(R.id.llcallvideo);
        i = root.findViewById(R.id.llfakecall);
        k = root.findViewById(R.id.llpolicy);
        l = root.findViewById(R.id.llrateapp);
        m = root.findViewById(R.id.llshareapp);
        n = root.findViewById(R.id.nativeAdContainer);
    }
}
