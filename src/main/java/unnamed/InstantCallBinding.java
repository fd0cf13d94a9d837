/*
 * Gives the instant-call screen direct references to its back and add controls, its empty-state
 * text, its list and its ad area, all found by id when the binding is built.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talrira.tworandomvideocall.R;

/** Binding of layout/activity_instant_call_new. */
public class InstantCallBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final TextView btnAdd;
    public final TextView txtEmpty;
    public final ListView listView;
    public final FrameLayout adContainer;
    public final ImageView adPlaceholder;

    /**
     * The lookups are independent and search only under root. Any id not found leaves its final
     * field null.
     */
    protected InstantCallBinding(View root) {
        super(root);
        btnBack = root.findViewById(R.id.btnBack);
        btnAdd = root.findViewById(R.id.btnAdd);
        txtEmpty = root.findViewById(R.id.txtEmpty);
        listView = root.findViewById(R.id.listView);
        adContainer = root.findViewById(R.id.adContainer);
        adPlaceholder = root.findViewById(R.id.adPlaceholder);
    }
}
