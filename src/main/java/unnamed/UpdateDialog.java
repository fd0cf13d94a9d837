/*
 * Builds and shows a dialog from the dialog_update layout. Each Builder setter stores one value
 * and returns the builder, so calls can be chained in any order before build. build creates the
 * dialog, fills the picture and texts, and calls setUpButton once for each of the two buttons,
 * then shows the dialog. Each button's click handler reads the builder's listener and cancelable
 * flag.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrira.tworandomvideocall.R;

/**
 * The "new version" dialog: picture, title, message, a positive and a negative button. A button
 * runs its listener; a cancelable dialog then closes, a forced one (not cancelable) stays up.
 */
public class UpdateDialog {

    public interface Listener {
        void onClick();
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private String positiveColor;
        private String negativeColor;
        /**
         * Drawable resource id; if setGif is never called it stays 0, and build passes 0 to
         * setImageResource.
         */
        private int gif;
        /**
         * Used twice in build: for back-press and outside-touch cancelling, and in each button
         * handler to decide whether a click dismisses.
         */
        private boolean cancelable;
        private Listener positiveListener;
        private Listener negativeListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButtonText(String text) {
            this.positiveText = text;
            return this;
        }

        /** Without it the negative button keeps its default text, "Exit". */
        public Builder setNegativeButtonText(String text) {
            this.negativeText = text;
            return this;
        }

        public Builder setPositiveButtonColor(String color) {
            this.positiveColor = color;
            return this;
        }

        public Builder setNegativeButtonColor(String color) {
            this.negativeColor = color;
            return this;
        }

        public Builder setGif(int drawable) {
            this.gif = drawable;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPositiveListener(Listener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeListener(Listener listener) {
            this.negativeListener = listener;
            return this;
        }

        /** Makes the dialog and shows it. */
        public Dialog build() {
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The content view must be set before the findViewById calls below, or they find no
            // views.
            dialog.setContentView(R.layout.dialog_update);
            dialog.setCancelable(cancelable);
            ((ImageView) dialog.findViewById(R.id.updateGif)).setImageResource(gif);
            ((TextView) dialog.findViewById(R.id.updateTitle)).setText(title);
            ((TextView) dialog.findViewById(R.id.updateMessage)).setText(message);
            setUpButton(dialog, R.id.updatePositive, positiveText, positiveColor, positiveListener);
            setUpButton(dialog, R.id.updateNegative, negativeText, negativeColor, negativeListener);
            // The dialog is already showing when build returns, so callers must not call show
            // again.
            dialog.show();
            return dialog;
        }

        private void setUpButton(Dialog dialog, int id, String text, String color, Listener listener) {
            Button button = dialog.findViewById(id);
            // A null text keeps the layout's own button text, which is how the negative button
            // keeps "Exit".
            if (text != null) {
                button.setText(text);
            }
            if (color != null) {
                // Color.parseColor accepts forms such as "#RRGGBB" and throws
                // IllegalArgumentException on text it cannot parse, which aborts build before the
                // dialog is shown.
                button.setBackgroundColor(Color.parseColor(color));
            }
            // The listener runs before any dismiss, so it still sees the dialog on screen; a null
            // listener only dismisses, or does nothing on a forced dialog.
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick();
                }
                // cancelable is read from the builder when the click happens, not copied at build
                // time, so a later setCancelable on the same builder changes what already built
                // buttons do.
                if (cancelable) {
                    dialog.dismiss();
                }
            });
        }
    }
}
