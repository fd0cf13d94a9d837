/*
 * Builds the no-internet dialog. Each build call makes a new title-less Dialog on the given
 * activity, and its noInternetOk view dismisses it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;

import com.talrira.tworandomvideocall.R;

public class DialogBuilder {

    /** The "no internet" message; its button closes it. */
    public static class NoInternetDialogBuilder {
        private final Activity activity;

        public NoInternetDialogBuilder(Activity activity) {
            this.activity = activity;
        }

        public Dialog build() {
            Dialog dialog = new Dialog(activity);
            // Must come before setContentView, because window features cannot be requested once
            // content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_no_internet);
            dialog.findViewById(R.id.noInternetOk).setOnClickListener(v -> dialog.dismiss());
            return dialog;
        }
    }
}
