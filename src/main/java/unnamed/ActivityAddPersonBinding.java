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
    public final FrameLayout a;
    public final TextView d;
    public final EditText e;
    public final ImageView f;
    public final ImageView g;
    public final EditText j;
    public final TextView l;
    public final TextView m;
    public final ImageView o;
    public final ImageView r;

    protected ActivityAddPersonBinding(View root) {
        super(root);
        a = root.findViewById(R.id.adContainer);
        d = root.findViewById(R.id.btnSave);
        e = root.findViewById(R.id.editName);
        f = root.findViewById(R.id.imgClose);
        g = root.findViewById(R.id.imgNativePlaceholder);
        j = root.findViewById(R.id.inputNumber);
        l = root.findViewById(R.id.labelImage);
        m = root.findViewById(R.id.labelVideo);
        o = root.findViewById(R.id.personImage);
        r = root.findViewById(R.id.personVideo);
    }
}
