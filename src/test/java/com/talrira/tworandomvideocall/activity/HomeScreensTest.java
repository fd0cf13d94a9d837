/*
 * Robolectric tests of the home screen, the second menu screen and the thank-you screen. Each test
 * builds an activity, sets preferences or session values, clicks views, and checks the next
 * started intent or the latest dialog through the ScreenTesting helpers. Before each test, the
 * static promoted-app lists in ActivityStack are refilled with 3 hot and 4 cross-platform apps.
 * Tests that need the network start a StubServer first and always stop it in a finally block.
 */
package com.talrira.tworandomvideocall.activity;

import static com.talrira.tworandomvideocall.ScreenTesting.assertOpens;
import static com.talrira.tworandomvideocall.ScreenTesting.assertViews;
import static com.talrira.tworandomvideocall.ScreenTesting.clickOpens;
import static com.talrira.tworandomvideocall.ScreenTesting.clickShares;
import static com.talrira.tworandomvideocall.ScreenTesting.clickViews;
import static com.talrira.tworandomvideocall.ScreenTesting.fillLists;
import static com.talrira.tworandomvideocall.ScreenTesting.menuClosesTheOpenDrawer;
import static com.talrira.tworandomvideocall.ScreenTesting.next;
import static com.talrira.tworandomvideocall.ScreenTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.sdk.ads.sdkData.AppPrefrence;
import com.talrira.tworandomvideocall.R;
import com.talrira.tworandomvideocall.exit.More_Activity;
import com.talrira.tworandomvideocall.exit.New_Exit_Activity;
import com.talrira.tworandomvideocall.newVideoCode.Register_Activity;
import com.talrira.tworandomvideocall.newVideoCode.Room_Activity_One;
import com.talrira.tworandomvideocall.olddesign.FakeCall.ActivityMain2;
import com.talrira.tworandomvideocall.olddesign.MainActivity;
import com.talrira.tworandomvideocall.utils.CommonClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;
import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * Store link opened by the rate entries and by the update dialog's positive button.
     */
    private static final String MARKET = "market://details?id=com.talrira.tworandomvideocall";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Preferences and session are written through the test application, so values set here before
     * building an activity, or during a test, are what the screens read.
     */
    private final AppPrefrence prefs = new AppPrefrence(app);
    private final SessionManager session = new SessionManager(app);

    @Before
    public void lists() {
        // The ActivityStack lists are static and would carry over from earlier tests, so they are
        // reset here; the back-press test relies on them being non-empty.
        fillLists(3, 4);
    }

    /** What the user can grant on Android 13 and later: all but storage, which the system refuses. */
    private void grantPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * A click made while the permissions are missing must start the system permission request
     * instead of the target screen, with CAMERA first in the requested list.
     */
    private static void clickAsksPermissions(Activity activity, int id) {
        activity.findViewById(id).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(activity).getAction());
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void homeScreenEntriesAndDrawer() {
        // setup runs the activity through create, start and resume; with default preferences no
        // dialog is open afterwards.
        Activity_Startnew home = Robolectric.buildActivity(Activity_Startnew.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        // the advice and Go App entries wait for the permissions, and open once they are granted
        clickAsksPermissions(home, R.id.linadvice);
        grantPermissions();
        int granted = PackageManager.PERMISSION_GRANTED;
        // Feeds the permission answer back to the pending request: one result per name in
        // home.permissions, with only the fifth denied. The home screen still opens MainActivity,
        // so that denial does not block the entry.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, home.permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{granted, granted, granted, granted, PackageManager.PERMISSION_DENIED}));
        assertOpens(home, MainActivity.class);
        // Runs after the permission grant because the later clicks open their screens directly,
        // with no request in between.
        menuClosesTheOpenDrawer(home, R.id.imgDrawer, R.id.drawer_layout);
        clickOpens(home, R.id.linadvice, MainActivity.class);
        clickOpens(home, R.id.goapp, Activity_Second.class);
        clickOpens(home, R.id.joinroom, Register_Activity.class);
        clickOpens(home, R.id.llcallvideo, Register_Activity.class);
        // After registration, the join-room and video-call entries skip Register_Activity and open
        // the room.
        session.setRegistered(true);
        clickOpens(home, R.id.joinroom, Room_Activity_One.class);
        clickOpens(home, R.id.llcallvideo, Room_Activity_One.class);
        clickViews(home, R.id.llrateapp, MARKET);
        clickShares(home, R.id.llshareapp);
        // The home screen's policy address differs from the second screen's address in
        // secondScreen.
        clickViews(home, R.id.llpolicy, "https://app-privacy.example/");
        clickOpens(home, R.id.lladvicecall, MainActivity.class);
        clickOpens(home, R.id.llfakecall, ActivityMain2.class);
        clickOpens(home, R.id.llfreegift, More_Activity.class);
        clickOpens(home, R.id.MoreApp, More_Activity.class);
    }

    @Test
    public void termsDialogAndServerInfoWhenSkipIsOff() throws Exception {
        // With Skip_Show "off", the home screen opens the terms dialog when it starts.
        prefs.setSkip_Show("off");
        // The stub server must be running before the activity starts so the server-address request
        // reaches it; finally stops it even when an assertion fails.
        StubServer server = StubServer.start();
        try {
            Activity_Startnew home = Robolectric.buildActivity(Activity_Startnew.class).setup().get();
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.simpleCheckBox).performClick();
            dialog.findViewById(R.id.simpleCheckBoxsec).performClick();
            dialog.findViewById(R.id.txtOk).performClick();
            // Both boxes must be ticked before OK; acceptance is stored as the text "true".
            assertEquals("true", session.getTermsAccepted());
            assertFalse(dialog.isShowing());
            // The address arrives from another thread, so waitFor runs the main looper until the
            // session holds it.
            waitFor(() -> !session.getServerAddress().isEmpty());
            assertEquals("http://127.0.0.1:8766", session.getServerAddress());
        } finally {
            server.stop();
        }
    }

    /**
     * getLatestDialog returns the newest dialog ever shown, so a null result means no dialog has
     * been shown yet in this test.
     */
    private Dialog back(Activity_Startnew home) {
        home.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void backOpensTheExitScreenOrTheExitDialog() {
        // User country "in" is in the block list, exit is on and the lists are full, so back opens
        // New_Exit_Activity with no dialog.
        prefs.setBlockCountry("in,pk,bd");
        prefs.setUSerCountry("in");
        prefs.setExit_Show("on");
        Activity_Startnew home = Robolectric.buildActivity(Activity_Startnew.class).setup().get();
        assertNull(back(home));
        assertOpens(home, New_Exit_Activity.class);
        // no apps, or a country outside the block list: the dialog
        fillLists(0, 0);
        // Empty lists make back show the exit dialog instead of the exit screen.
        assertTrue(back(home).isShowing());
        fillLists(3, 4);
        prefs.setUSerCountry("us");
        // Country "us" is outside the block list, so back shows the dialog with its new-call
        // button hidden.
        Dialog dialog = back(home);
        assertEquals(View.GONE, dialog.findViewById(R.id.newCallButton).getVisibility());
        dialog.findViewById(R.id.stayButton).performClick();
        assertFalse(dialog.isShowing());
        back(home).findViewById(R.id.closeButton).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The exit button finishes the home screen without starting another screen.
        back(home).findViewById(R.id.exitButton).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(home.isFinishing());
        // blocked country with Thanku_Show on: the thank-you screen
        prefs.setUSerCountry("in");
        prefs.setExit_Show("off");
        prefs.setThanku_Show("on");
        // A new activity is built because the previous one has already finished.
        home = Robolectric.buildActivity(Activity_Startnew.class).setup().get();
        back(home).findViewById(R.id.exitButton).performClick();
        assertOpens(home, Activity_ThankYou.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void updateDialogForms() {
        Activity_Startnew home = Robolectric.buildActivity(Activity_Startnew.class).setup().get();
        // Default session values give a cancelable dialog whose negative button reads "Cancel".
        // The positive button opens the store, and cancelling only closes the dialog.
        home.showUpdateDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(dialog).isCancelable());
        TextView cancel = dialog.findViewById(R.id.updateNegative);
        assertEquals("Cancel", cancel.getText().toString());
        dialog.findViewById(R.id.updatePositive).performClick();
        assertViews(home, MARKET);
        cancel.performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // With force download stored as "true", the dialog is not cancelable. Opening the store
        // leaves it up, and its negative button finishes the activity.
        session.setForceDownload("true");
        home.showUpdateDialog();
        dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.updatePositive).performClick();
        assertViews(home, MARKET);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.updateNegative).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void secondScreen() {
        Activity_Second second = Robolectric.buildActivity(Activity_Second.class).setup().get();
        // The session is not yet registered here, so the video-call entry opens Register_Activity.
        clickOpens(second, R.id.ccvideocall, Register_Activity.class);
        clickOpens(second, R.id.ccadvice, MainActivity.class);
        clickOpens(second, R.id.ccfake, ActivityMain2.class);
        clickOpens(second, R.id.MoreApp, More_Activity.class);
        clickViews(second, R.id.llrateapp, MARKET);
        clickShares(second, R.id.llshareapp);
        clickViews(second, R.id.llpolicy, "https://privacy-policy.example/");
        session.setRegistered(true);
        clickOpens(second, R.id.llcallvideo, Room_Activity_One.class);
        // No permission has been granted yet in this test, so the first click only asks; after the
        // grant the same click opens MainActivity.
        clickAsksPermissions(second, R.id.lladvicecall);
        grantPermissions();
        clickOpens(second, R.id.lladvicecall, MainActivity.class);
        menuClosesTheOpenDrawer(second, R.id.imgDrawer, R.id.drawer_layout);
        clickOpens(second, R.id.llfakecall, ActivityMain2.class);
        clickOpens(second, R.id.llfreegift, More_Activity.class);
        // back: home screen in the fake-call flow, else the screen closes
        CommonClass.Strfakeopen = "fakecallda";
        CommonClass.callbindd = 1;
        second.onBackPressed();
        assertOpens(second, Activity_Startnew.class);
        assertEquals(0, CommonClass.callbindd);
        assertFalse(second.isFinishing());
        CommonClass.Strfakeopen = "";
        second.onBackPressed();
        assertTrue(second.isFinishing());
    }

    @Test
    public void thankYouScreen() {
        Activity_ThankYou thanks = Robolectric.buildActivity(Activity_ThankYou.class).setup().get();
        clickViews(thanks, R.id.rate_exit, MARKET);
        clickShares(thanks, R.id.share_exit);
        clickOpens(thanks, R.id.more_exit, More_Activity.class);
        thanks.findViewById(R.id.exit_no).performClick();
        // The "no" button reopens a screen with my_boolean_key set to true and leaves the
        // thank-you screen open; "yes" finishes it.
        assertTrue(next(thanks).getBooleanExtra("my_boolean_key", false));
        assertFalse(thanks.isFinishing());
        thanks.findViewById(R.id.exitYes).performClick();
        assertTrue(thanks.isFinishing());
    }
}
