/*
 * Binds a dialog layout with an ad slot and image, a close icon and three text actions (exit, new
 * call, stay), each found by id at construction.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talrira.tworandomvideocall.R;

/** Binding of layout/skip_dialog. */
public class SkipDialogBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final ImageView adView;
    public final ImageView closeButton;
    public final TextView exitButton;
    public final TextView newCallButton;
    public final TextView stayButton;

    /**
     * The three actions are separate views, each with its own id in the layout. A missing one
     * leaves only that field null.
     */
    protected SkipDialogBinding(View root) {
        super(root);
        adContainer = root.findViewById(R.id.adContainer);
        adView = root.findViewById(R.id.adView);
        closeButton = root.findViewById(R.id.closeButton);
        exitButton = root.findViewById(R.id.exitButton);
        newCallButton = root.findViewById(R.id.newCallButton);
        stayButton = root.findViewById(R.id.stayButton);
    }
}
