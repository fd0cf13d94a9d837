/*
 * Exposes the banner slot and the recycler list of a scrolling screen, both found by id once at
 * construction.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrira.tworandomvideocall.R;

/** Binding of layout/skip_activity_animationmore. */
public class MoreActivityBinding extends ViewDataBinding {
    public final FrameLayout bannerContainer;
    public final RecyclerView recycler;

    /**
     * Either field is null if root lacks that id.
     */
    protected MoreActivityBinding(View root) {
        super(root);
        bannerContainer = root.findViewById(R.id.bannerContainer);
        recycler = root.findViewById(R.id.recycler);
    }
}
