/*
 * Binds a start screen with a native banner slot, a recycler list and a start button, looking each
 * up by id once when built.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrira.tworandomvideocall.R;

/** Binding of layout/skip_activity_animation. */
public class SkipActivityAnimationBinding extends ViewDataBinding {
    public final FrameLayout nativeBannerContainer;
    public final RecyclerView recyclerView;
    public final TextView startButton;

    /**
     * Any of the three ids missing under root leaves that field null for good.
     */
    protected SkipActivityAnimationBinding(View root) {
        super(root);
        nativeBannerContainer = root.findViewById(R.id.nativeBannerContainer);
        recyclerView = root.findViewById(R.id.recyclerView);
        startButton = root.findViewById(R.id.startButton);
    }
}
