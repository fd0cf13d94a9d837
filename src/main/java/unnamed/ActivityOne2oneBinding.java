/*
 * Binds the one-to-one call screen, keeping its status text, call-time text and end-call button,
 * each found once by id under the root.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talrira.tworandomvideocall.R;

/** Binding of layout/activity_one2one. */
public class ActivityOne2oneBinding extends ViewDataBinding {
    public final TextView statusText;
    public final TextView callTimeText;
    public final Button endCallButton;

    /**
     * A field stays null when root has no view with its id.
     */
    protected ActivityOne2oneBinding(View root) {
        super(root);
        statusText = root.findViewById(R.id.statusText);
        callTimeText = root.findViewById(R.id.callTimeText);
        endCallButton = root.findViewById(R.id.endCallButton);
    }
}
