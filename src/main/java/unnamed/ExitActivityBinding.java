/*
 * Binds the exit screen: a banner FrameLayout, a RecyclerView of hotlinks and a start text, each
 * found once by id under the root.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrira.tworandomvideocall.R;

/** Binding of layout/skip_activity_animation1. */
public class ExitActivityBinding extends ViewDataBinding {
    public final FrameLayout bannerContainer;
    /**
     * The RecyclerView shows no rows until its screen sets a layout manager and an adapter.
     */
    public final RecyclerView hotlinksList;
    public final TextView startButton;

    protected ExitActivityBinding(View root) {
        super(root);
        bannerContainer = root.findViewById(R.id.bannerContainer);
        hotlinksList = root.findViewById(R.id.hotlinksList);
        startButton = root.findViewById(R.id.startButton);
    }
}
