/*
 * Drives the skip, more-apps and exit screens under Robolectric against a stub server that is
 * started before each test and stopped after it. Before each test, fillLists seeds 3 hot apps and
 * 4 cross-platform apps for the app grids, and checkGrid holds the grid checks the three screens
 * share. The other tests follow the terms dialog's enable and toast rules, the intents sent by the
 * start, back and exit-dialog buttons, and how the grid's size grows with the list sizes.
 * Preferences and CommonClass statics set early in a test steer its later steps, so the order
 * inside a test matters.
 */
package com.talrira.tworandomvideocall.exit;

import static com.talrira.tworandomvideocall.ScreenTesting.assertOpens;
import static com.talrira.tworandomvideocall.ScreenTesting.assertViews;
import static com.talrira.tworandomvideocall.ScreenTesting.fillLists;
import static com.talrira.tworandomvideocall.ScreenTesting.next;
import static com.talrira.tworandomvideocall.ScreenTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sdk.ads.sdkData.AppPrefrence;
import com.talrira.tworandomvideocall.R;
import com.talrira.tworandomvideocall.activity.Activity_Startnew;
import com.talrira.tworandomvideocall.activity.Activity_ThankYou;
import com.talrira.tworandomvideocall.utils.CommonClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class PromoScreensTest {

    private StubServer server;

    @Before
    public void start() throws Exception {
        // The first number is the hot-app count and the second the cross-platform count, as the h
        // and c names in checkGrid show.
        fillLists(3, 4);
        server = StubServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private static String name(RecyclerView grid, int position) {
        return ((TextView) grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.appNameText)).getText().toString();
    }

    /** The grid shows the hot apps in order, then shuffled copies of the cross-platform ones; a tap opens the store page. */
    private static void checkGrid(Activity screen, RecyclerView grid, int size) {
        assertEquals(size, grid.getAdapter().getItemCount());
        assertEquals("h0", name(grid, 0));
        assertEquals("h2", name(grid, 2));
        assertTrue(name(grid, 3).startsWith("c"));
        // Position 1 holds h1, so tapping it must lead to h1's store URI.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemContainer).performClick();
        assertViews(screen, "market://details?id=com.example.h1");
    }

    @Test
    public void skipScreen() throws Exception {
        // Accepting the terms before launch keeps the terms dialog from showing.
        new SessionManager(RuntimeEnvironment.getApplication()).setTermsAccepted("true");
        Skip_Activity skip = Robolectric.buildActivity(Skip_Activity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // 3 hot plus 4 cross-platform apps, then 5 more rounds of the 4 cross-platform ones: 7 +
        // 20 = 27 items.
        checkGrid(skip, skip.binding.recyclerView, 3 + 4 + 5 * 4);
        skip.binding.startButton.performClick();
        Intent start = next(skip);
        assertEquals(Activity_Startnew.class.getName(), start.getComponent().getClassName());
        assertTrue(start.getBooleanExtra("my_boolean_key", false));
        assertFalse(skip.isFinishing());
        // Back also opens the start screen, but with the flag false, and it finishes this one,
        // whereas the start button kept the screen open.
        skip.onBackPressed();
        assertFalse(next(skip).getBooleanExtra("my_boolean_key", true));
        assertTrue(skip.isFinishing());
        // the server-info reply is the socket server's address
        SessionManager session = new SessionManager(skip);
        // The server-info request completes off the test thread, so the address is polled until it
        // is set.
        waitFor(() -> !session.getServerAddress().isEmpty());
        assertEquals(server.settings.getProperty("socket.url") + ":" + server.settings.getProperty("socket.port"), session.getServerAddress());
    }

    private static void tap(View view) {
        // Runs main-looper work due within the next 2 s of virtual time before clicking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        view.performClick();
    }

    @Test
    public void termsDialogRules() {
        Skip_Activity skip = Robolectric.buildActivity(Skip_Activity.class).setup().get();
        SessionManager session = new SessionManager(skip);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog can't be cancelled, so only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        View ok = dialog.findViewById(R.id.txtOk);
        CheckBox terms = dialog.findViewById(R.id.simpleCheckBox);
        CheckBox age = dialog.findViewById(R.id.simpleCheckBoxsec);
        assertFalse(ok.isEnabled());
        // performClick still runs the listener on a disabled button, and the toast names the first
        // missing box: terms before age.
        tap(ok);
        assertEquals("Please Agree to the Terms and Conditions", ShadowToast.getTextOfLatestToast());
        terms.performClick();
        assertFalse(ok.isEnabled());
        tap(ok);
        assertEquals("Please Check you are 18+ or not", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        age.performClick();
        // OK is enabled only while both boxes are checked; unchecking terms disables it again.
        assertTrue(ok.isEnabled());
        terms.performClick();
        assertFalse(ok.isEnabled());
        terms.performClick();
        // Opening the two linked web pages leaves the stored acceptance at "false".
        tap(dialog.findViewById(R.id.txt2));
        assertViews(skip, "http://studio-site.example/teamsofuse.html");
        tap(dialog.findViewById(R.id.txt4));
        assertViews(skip, "https://legal-pages.example/");
        assertEquals("false", session.getTermsAccepted());
        // The acceptance is stored as the string "true" only by an enabled OK, which also closes
        // the dialog.
        tap(ok);
        assertEquals("true", session.getTermsAccepted());
        assertFalse(dialog.isShowing());

        // No clears the acceptance and closes the app
        Robolectric.buildActivity(Skip_Activity.class).setup();
        // A fresh skip screen after acceptance shows no new dialog, so the latest dialog is still
        // the old one.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        session.setTermsAccepted("false");
        Skip_Activity again = Robolectric.buildActivity(Skip_Activity.class).setup().get();
        // No leaves the acceptance at "false" and finishes the screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtNo));
        assertEquals("false", session.getTermsAccepted());
        assertTrue(again.isFinishing());
    }

    @Test
    public void moreAppsScreen() {
        More_Activity more = Robolectric.buildActivity(More_Activity.class).setup().get();
        checkGrid(more, more.binding.recycler, 27);
        more.onBackPressed();
        assertTrue(more.isFinishing());
    }

    @Test
    public void gridPaddingSizes() {
        // Each case holds the hot count, the cross-platform count and the expected item count,
        // written as base items plus extra cross-platform rounds. The rounds drop from 5 to 3 to 2
        // to 1 as the base passes 10, 20 and 30; for example 16 + 4 = 20 items get 3 more rounds
        // of 4, giving 32.
        int[][] cases = {{6, 4, 10 + 5 * 4}, {10, 1, 11 + 3}, {16, 4, 20 + 3 * 4}, {20, 1, 21 + 2}, {26, 4, 30 + 2 * 4}, {30, 1, 31 + 1}};
        for (int[] c : cases) {
            fillLists(c[0], c[1]);
            More_Activity more = Robolectric.buildActivity(More_Activity.class).setup().get();
            assertEquals(c[2], more.binding.recycler.getAdapter().getItemCount());
        }
    }

    @Test
    public void exitScreen() {
        AppPrefrence prefs = new AppPrefrence(RuntimeEnvironment.getApplication());
        prefs.setBlockCountry("in,pk,bd");
        prefs.setUSerCountry("in");
        // The user's country "in" is in the blocked list and Thanku_Show is on, which selects the
        // thank-you screen on exit further down.
        prefs.setThanku_Show("on");
        New_Exit_Activity exit = Robolectric.buildActivity(New_Exit_Activity.class).setup().get();
        checkGrid(exit, exit.binding.hotlinksList, 27);
        // The start button resets callbindd from 5 to 0 and sets showcallads to 1, then opens the
        // start screen and finishes.
        CommonClass.callbindd = 5;
        tap(exit.binding.startButton);
        Intent start = next(exit);
        assertEquals(Activity_Startnew.class.getName(), start.getComponent().getClassName());
        assertTrue(start.getBooleanExtra("my_boolean_key", false));
        assertEquals(0, CommonClass.callbindd);
        assertEquals(1, CommonClass.showcallads);
        assertTrue(exit.isFinishing());

        // back: the exit dialog; stay and close dismiss it
        exit = Robolectric.buildActivity(New_Exit_Activity.class).setup().get();
        // Back opens the exit dialog each round; stay and close both dismiss it without finishing
        // the screen.
        for (int id : new int[]{R.id.stayButton, R.id.closeButton}) {
            exit.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(id).performClick();
            assertFalse(dialog.isShowing());
            assertFalse(exit.isFinishing());
        }
        // new call: back to the home screen
        exit.onBackPressed();
        CommonClass.showcallads = 0;
        // New call opens the start screen with the flag true, leaves showcallads at 0 and
        // finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.newCallButton).performClick();
        assertTrue(next(exit).getBooleanExtra("my_boolean_key", false));
        assertEquals(0, CommonClass.showcallads);
        assertTrue(exit.isFinishing());
        // exit: thank-you for a blocked country with Thanku_Show on, else the app closes
        exit = Robolectric.buildActivity(New_Exit_Activity.class).setup().get();
        exit.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exitButton).performClick();
        assertOpens(exit, Activity_ThankYou.class);
        // With Thanku_Show off, the exit button starts nothing and only finishes the screen.
        prefs.setThanku_Show("off");
        exit = Robolectric.buildActivity(New_Exit_Activity.class).setup().get();
        exit.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exitButton).performClick();
        assertNull(shadowOf(exit).getNextStartedActivity());
        assertTrue(exit.isFinishing());
    }
}
