/*
 * Binds the call-making screen. The constructor looks up each view once by id under the root and
 * keeps it in a public final field, so screens read the fields instead of searching the tree
 * again. The views cover several areas side by side: the make-call and call-end areas, a search
 * area with its RippleBackground, reject controls, room and online-count texts, and two ad slots
 * that each pair a container with a placeholder text.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talrira.tworandomvideocall.R;
import com.skyfishjy.library.RippleBackground;

/** Binding of layout/activity_makecall_new. */
public class ActivityMakecallNewBinding extends ViewDataBinding {
    public final LinearLayout callEndLayout;
    public final LinearLayout makeCallLayout;
    public final FrameLayout adContainer;
    public final TextView adPlaceholder;
    public final FrameLayout secondAdContainer;
    public final TextView secondAdPlaceholder;
    public final TextView roomText;
    public final TextView onlineCountText;
    public final Button makeCallButton;
    public final ImageView callImage;
    public final LinearLayout callLayout;
    public final ImageView backButton;
    public final Button rejectButton;
    public final ImageView rejectIcon;
    public final RippleBackground rippleView;
    public final LinearLayout searchLayout;
    public final LinearLayout statusLayout;
    public final LinearLayout callEndContent;
    public final ImageView callEndCloseButton;
    public final TextView callTimeText;

    /**
     * Protected, so instances come from a subclass such as ActivityMakecallNewBindingImpl.
     * findViewById returns null for an id absent from this root's tree, which leaves that field
     * null.
     */
    protected ActivityMakecallNewBinding(View root) {
        super(root);
        // findViewById is generic, so each assignment casts its result. A view of another type
        // under that id throws ClassCastException here.
        callEndLayout = root.findViewById(R.id.callEndLayout);
        makeCallLayout = root.findViewById(R.id.makeCallLayout);
        adContainer = root.findViewById(R.id.adContainer);
        adPlaceholder = root.findViewById(R.id.adPlaceholder);
        secondAdContainer = root.findViewById(R.id.secondAdContainer);
        secondAdPlaceholder = root.findViewById(R.id.secondAdPlaceholder);
        roomText = root.findViewById(R.id.roomText);
        onlineCountText = root.findViewById(R.id.onlineCountText);
        makeCallButton = root.findViewById(R.id.makeCallButton);
        callImage = root.findViewById(R.id.callImage);
        callLayout = root.findViewById(R.id.callLayout);
        backButton = root.findViewById(R.id.backButton);
        rejectButton = root.findViewById(R.id.rejectButton);
        rejectIcon = root.findViewById(R.id.rejectIcon);
        rippleView = root.findViewById(R.id.rippleView);
        searchLayout = root.findViewById(R.id.searchLayout);
        statusLayout = root.findViewById(R.id.statusLayout);
        callEndContent = root.findViewById(R.id.callEndContent);
        callEndCloseButton = root.findViewById(R.id.callEndCloseButton);
        callTimeText = root.findViewById(R.id.callTimeText);
    }
}
