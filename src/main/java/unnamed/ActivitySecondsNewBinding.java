/*
 * Binds the seconds screen and finds each view once by id under the root. It holds the contact's
 * photo, name and number, a HoloCircleSeekBar with its label and value texts, back, delete and
 * set-call controls, a click-blocking layout and an ad slot.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jesusm.holocircleseekbar.lib.HoloCircleSeekBar;

import androidx.databinding.ViewDataBinding;

import com.talrira.tworandomvideocall.R;

/** Binding of layout/activity_seconds_new. */
public class ActivitySecondsNewBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ImageView deleteButton;
    public final LinearLayout clickBlocker;
    public final ImageView profileImage;
    public final TextView nameText;
    public final TextView numberText;
    /**
     * The view under secondsSeekBar must be a HoloCircleSeekBar from the holocircleseekbar
     * library, or a subclass of it.
     */
    public final HoloCircleSeekBar secondsSeekBar;
    public final TextView secondsLabel;
    public final TextView secondsValue;
    /**
     * A TextView, not a Button, so click listeners attach to a plain text view.
     */
    public final TextView setCallButton;
    public final FrameLayout adContainer;
    public final ImageView adPlaceholder;

    /**
     * Each lookup returns null when root lacks the id, and throws ClassCastException when the view
     * it finds has another type.
     */
    protected ActivitySecondsNewBinding(View root) {
        super(root);
        backButton = root.findViewById(R.id.backButton);
        deleteButton = root.findViewById(R.id.deleteButton);
        clickBlocker = root.findViewById(R.id.clickBlocker);
        profileImage = root.findViewById(R.id.profileImage);
        nameText = root.findViewById(R.id.nameText);
        numberText = root.findViewById(R.id.numberText);
        secondsSeekBar = root.findViewById(R.id.secondsSeekBar);
        secondsLabel = root.findViewById(R.id.secondsLabel);
        secondsValue = root.findViewById(R.id.secondsValue);
        setCallButton = root.findViewById(R.id.setCallButton);
        adContainer = root.findViewById(R.id.adContainer);
        adPlaceholder = root.findViewById(R.id.adPlaceholder);
    }
}
