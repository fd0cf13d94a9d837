/*
 * Exercises three app helpers under Robolectric. SessionManager has defaults, and separate
 * instances built on one Application see each other's writes. SingleClickListener drops a repeat
 * tap until the main looper's clock moves on. UpdateDialog.Builder has a forced form and a normal
 * form that act differently on taps and Back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.talrira.tworandomvideocall.R;
import com.talrira.tworandomvideocall.utils.SingleClickListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CoreClassesTest {

    @Test
    public void sessionDefaultsAndSharing() {
        Application app = RuntimeEnvironment.getApplication();
        SessionManager session = new SessionManager(app);
        // a fresh install: mode "0", terms not accepted, no finished call, no update offered
        assertEquals("0", session.getStatus());
        assertEquals("false", session.getTermsAccepted());
        assertEquals("0", session.getCallStatus());
        assertEquals("", session.getLatestVersion());
        assertFalse(session.isRegistered());
        assertEquals(1, session.getAppVersion());
        // A fresh session already has a server config URL, and it is on the loopback address.
        assertEquals("http://127.0.0.1:8765/serverinfo", session.getServerConfigUrl());
        // what one screen stores, the next screen's own instance reads
        session.setCallStatus("1");
        session.setCalleeId("peer");
        session.setRegistered(true);
        // A new instance over the same Application reads back these values, so the state does not
        // live in the object's own fields.
        SessionManager next = new SessionManager(app);
        assertEquals("1", next.getCallStatus());
        assertEquals("peer", next.getCalleeId());
        assertTrue(next.isRegistered());
    }

    @Test
    public void singleClickIgnoresQuickSecondTap() {
        List<View> taps = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(new SingleClickListener() {
            @Override
            public void performClick(View v) {
                taps.add(v);
            }
        });
        view.performClick();
        // The second tap comes at the same paused clock time, so the listener drops it.
        view.performClick();
        assertEquals(1, taps.size());
        // Moving the looper clock on by one second lets the next tap through; the test does not
        // fix the exact window below that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        view.performClick();
        assertEquals(2, taps.size());
    }

    @Test
    public void updateDialogForcedAndNormalForms() {
        // A plain Activity is enough as the dialog's host, because the buttons are looked up on
        // the dialog itself.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> clicks = new ArrayList<>();

        // forced: cannot be cancelled, the negative button says "Exit", a tap leaves it up
        UpdateDialog.Builder forced = new UpdateDialog.Builder(activity);
        forced.setPositiveButtonText("Update Now");
        forced.setCancelable(false);
        forced.setPositiveListener(() -> clicks.add("update"));
        forced.setNegativeListener(() -> clicks.add("exit"));
        // build() both creates the dialog and shows it, as the next assertion confirms.
        Dialog dialog = forced.build();
        assertTrue(dialog.isShowing());
        // No negative text was set on this builder, so "Exit" comes from the builder itself.
        assertEquals("Exit", ((Button) dialog.findViewById(R.id.updateNegative)).getText().toString());
        dialog.findViewById(R.id.updatePositive).performClick();
        // The positive listener has run, yet the dialog is still showing.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.updateNegative).performClick();
        assertEquals(List.of("update", "exit"), clicks);
        // Back is ignored too, because the dialog was built with setCancelable(false).
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        // normal: "Cancel" runs its listener and closes the dialog
        UpdateDialog.Builder normal = new UpdateDialog.Builder(activity);
        normal.setNegativeButtonText("Cancel");
        normal.setCancelable(true);
        normal.setNegativeListener(() -> clicks.add("cancel"));
        dialog = normal.build();
        Button cancel = dialog.findViewById(R.id.updateNegative);
        assertEquals("Cancel", cancel.getText().toString());
        cancel.performClick();
        // Here the tap runs its listener and then closes the dialog; clicks.get(2) is the third
        // entry, after "update" and "exit".
        assertFalse(dialog.isShowing());
        assertEquals("cancel", clicks.get(2));
    }
}
