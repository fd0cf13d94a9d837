/*
 * Looks up every view of the add-person layout once, in the constructor, and keeps each one in a
 * public final field named after its id, for the activity to use directly.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talrira.tworandomvideocall.R;

/** Binding of layout/activity_add_person_new; the letter fields follow the alphabetical order of their ids. */
public class ActivityAddPersonBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final TextView btnSave;
    public final EditText editName;
    public final ImageView imgClose;
    public final ImageView imgNativePlaceholder;
    public final EditText inputNumber;
    public final TextView labelImage;
    public final TextView labelVideo;
    public final ImageView personImage;
    public final ImageView personVideo;

    /**
     * findViewById returns null for an id the inflated layout lacks, so each field is non-null
     * only when root is that layout. The fields are final, so they cannot be filled in later.
     */
    protected ActivityAddPersonBinding(View root) {
        super(root);
        adContainer = root.findViewById(R.id.adContainer);
        btnSave = root.findViewById(R.id.btnSave);
        editName = root.findViewById(R.id.editName);
        imgClose = root.findViewById(R.id.imgClose);
        imgNativePlaceholder = root.findViewById(R.id.imgNativePlaceholder);
        inputNumber = root.findViewById(R.id.inputNumber);
        labelImage = root.findViewById(R.id.labelImage);
        labelVideo = root.findViewById(R.id.labelVideo);
        personImage = root.findViewById(R.id.personImage);
        personVideo = root.findViewById(R.id.personVideo);
    }
}
