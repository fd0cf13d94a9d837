/*
 * Binds one list row: an app-name text, a logo image and the container around them, resolved by id
 * from the row's root view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talrira.tworandomvideocall.R;

/** Binding of layout/skip_item_file. */
public class SkipItemFileBinding extends ViewDataBinding {
    public final TextView appNameText;
    public final ImageView appLogoImage;
    public final LinearLayout itemContainer;

    /**
     * Lookups search only the given root, so each binding sees just the views of its own row.
     */
    protected SkipItemFileBinding(View root) {
        super(root);
        appNameText = root.findViewById(R.id.appNameText);
        appLogoImage = root.findViewById(R.id.appLogoImage);
        itemContainer = root.findViewById(R.id.itemContainer);
    }
}
