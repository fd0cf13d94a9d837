/*
 * Binds the scheduled-calls screen: a back button, a ListView of calls with a separate empty-state
 * text, and an ad container with an image placeholder. Each view is found once by id when the
 * binding is built.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talrira.tworandomvideocall.R;

/** Binding of layout/activity_schedule_call_new. */
public class ActivityScheduleCallNewBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final TextView emptyView;
    public final ListView callList;
    public final FrameLayout adContainer;
    public final ImageView adPlaceholder;

    /**
     * Unlike the call-making binding, adPlaceholder here must be an ImageView, or the cast throws
     * ClassCastException.
     */
    protected ActivityScheduleCallNewBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.backButton);
        emptyView = root.findViewById(R.id.emptyView);
        callList = root.findViewById(R.id.callList);
        adContainer = root.findViewById(R.id.adContainer);
        adPlaceholder = root.findViewById(R.id.adPlaceholder);
    }
}
