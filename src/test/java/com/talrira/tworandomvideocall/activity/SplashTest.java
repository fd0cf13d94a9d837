/*
 * Robolectric tests of the splash screen against a StubServer that runs for each test. splash()
 * builds the activity and runs the main looper until it has started a screen or shown a dialog.
 * Each test changes the server's SDK JSON or geo-IP answer before that call, then checks the
 * stored preferences, the static ActivityStack lists and the screen that opens next. Because
 * preferences and the stack lists outlive a single run, tests that run the splash twice clear or
 * refill them first.
 */
package com.talrira.tworandomvideocall.activity;

import static com.talrira.tworandomvideocall.ScreenTesting.assertOpens;
import static com.talrira.tworandomvideocall.ScreenTesting.assertViews;
import static com.talrira.tworandomvideocall.ScreenTesting.next;
import static com.talrira.tworandomvideocall.ScreenTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sdk.ads.SDKInitForServerData;
import com.talrira.tworandomvideocall.R;
import com.talrira.tworandomvideocall.exit.Skip_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import stubserver.StubServer;
import unnamed.ActivityStack;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // allApps is static and other tests fill it; without clearing it, the expected count of 7
        // would not hold.
        ActivityStack.allApps.clear();
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the launcher screen and waits until it has moved on or shows a dialog. */
    private Activity_Splash splash() throws Exception {
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        // peekNextStartedActivity does not remove the intent, so next and assertOpens can still
        // read it afterwards.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog() != null);
        return splash;
    }

    private Map<String, ?> adPrefs() {
        // Preference file in which the ad SDK stores the server's settings.
        return app.getSharedPreferences("ads_prefrence", Context.MODE_PRIVATE).getAll();
    }

    @Test
    public void serverDataIsStoredAndTheSkipScreenOpens() throws Exception {
        Activity_Splash splash = splash();
        Intent next = next(splash);
        assertEquals(Skip_Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // the native stand-in's plain numbers (1, 2) are stored as the key texts, nothing decoded
        SharedPreferences auth = app.getSharedPreferences("auth", Context.MODE_PRIVATE);
        assertEquals("[1, 2]", auth.getString("authentication3", null));
        assertEquals("[1, 2]", auth.getString("authenticationcom.talrira.tworandomvideocall", null));
        assertEquals("[1, 2]", auth.getString("authentication", null));

        Map<String, ?> prefs = adPrefs();
        String[] expected = {"CF", "false", "CURL", "http://127.0.0.1:8765/custom-flow", "Ads_On_Off", "on",
                "AM_AppID", "stub-app-id", "AM_INTERTITIAL", "stub-interstitial", "AM_RECT_BIG_HOME", "stub-rectangle",
                "Splash_Priority", "AM", "BackPress_Priority", "SDK", "Skip_Show", "on", "Exit_Show", "on",
                "Thanku_Show", "on", "Giftbox_Show", "on", "SDK_Show", "on", "BlockCountry", "in,pk,bd",
                "GenarateEventLog", "prelax_sdk/SDK-3/Web-services/Genarate_event_log.php"};
        // expected holds key and value pairs; the step of 2 walks the pairs, and the key doubles
        // as the assertion message.
        for (int i = 0; i < expected.length; i += 2) {
            assertEquals(expected[i], expected[i + 1], prefs.get(expected[i]));
        }
        Map<String, ?> shared = app.getSharedPreferences("ads_shared", Context.MODE_PRIVATE).getAll();
        assertTrue(((String) shared.get("DashboardAPIData")).contains("\"Interstitial Master\":\"SDK\""));
        assertEquals("com.talrira.tworandomvideocall", shared.get("PackageName"));

        assertEquals("Photo Frames", ActivityStack.allHotlinks.get(0).getAppName());
        assertEquals(3, ActivityStack.allHotlinks.size());
        assertEquals(4, ActivityStack.crossPlatformData.size());
        assertEquals(2, ActivityStack.accountwiseApps.size());
        assertEquals(7, ActivityStack.allApps.size());

        // the geo-IP answer (IN) is in the block list: the "countries" counts
        waitFor(() -> adPrefs().containsKey("Front_cnt"));
        assertEquals("in", adPrefs().get("USerCountry"));
        assertEquals(3, adPrefs().get("Front_cnt"));
        assertEquals(2, adPrefs().get("Back_cnt"));

        // the skip screen shows the server's apps
        RecyclerView grid = Robolectric.buildActivity(Skip_Activity.class, next).setup().get().binding.recyclerView;
        // The expected item count is written out from the served lists, and position 0 holds the
        // first hot app.
        assertEquals(3 + 4 + 5 * 4, grid.getAdapter().getItemCount());
        View first = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Photo Frames", ((TextView) first.findViewById(R.id.appNameText)).getText().toString());
    }

    @Test
    public void countryRule() throws Exception {
        // "US" is outside the block list, so the counts are 1 and 0.
        server.countryCode = "US";
        splash();
        waitFor(() -> adPrefs().containsKey("Front_cnt"));
        assertEquals(1, adPrefs().get("Front_cnt"));
        assertEquals(0, adPrefs().get("Back_cnt"));

        // a failed lookup takes the "countries" counts and stores no country
        app.getSharedPreferences("ads_prefrence", Context.MODE_PRIVATE).edit().clear().commit();
        server.countryCode = null;
        splash();
        waitFor(() -> adPrefs().containsKey("Front_cnt"));
        assertEquals(3, adPrefs().get("Front_cnt"));
        assertEquals(2, adPrefs().get("Back_cnt"));
        assertFalse(adPrefs().containsKey("USerCountry"));
    }

    private void serve(String key, String value) {
        // Rewrites the value of the first "key": entry, up to its next comma. For example,
        // serve("CF", "\"true\"") turns "CF": x, into "CF": "true",. The key must be followed by a
        // comma in the JSON, and value is a replacement string, so a $ or backslash in it is
        // treated specially.
        server.sdkJson = server.sdkJson.replaceFirst("\"" + key + "\": [^,]*,", "\"" + key + "\": " + value + ",");
    }

    @Test
    public void forceUpdateDialog() throws Exception {
        serve("App_Version", "2");
        // A higher App_Version with Force_Download set gives a non-cancelable dialog with no close
        // button, and opening the store leaves it on screen.
        serve("Force_Download", "\"true\"");
        Activity_Splash splash = splash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.findViewById(R.id.txtClosed).getVisibility());
        TextView download = dialog.findViewById(R.id.txtupdate);
        assertEquals("Download Now", download.getText().toString());
        download.performClick();
        assertViews(splash, "market://details?id=com.talrira.tworandomvideocall");
        assertTrue(dialog.isShowing());
    }

    @Test
    public void normalUpdateDialogThenNextScreen() throws Exception {
        serve("App_Version", "2");
        serve("Normal_Download", "\"true\"");
        Activity_Splash splash = splash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.txtClosed).getVisibility());
        assertEquals("Download", ((TextView) dialog.findViewById(R.id.txtupdate)).getText().toString());
        // Closing the normal update dialog lets the splash continue to the skip screen, which
        // opens later, hence the wait.
        dialog.findViewById(R.id.txtClosed).performClick();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertOpens(splash, Skip_Activity.class);
    }

    @Test
    public void updateDialogChoiceNeedsAnotherVersion() throws Exception {
        // Both flags are set but App_Version is unchanged, so no update dialog is shown and the
        // splash proceeds as usual.
        serve("Force_Download", "\"true\"");
        serve("Normal_Download", "\"true\"");
        assertOpens(splash(), Skip_Activity.class);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void customFlowOpensItsAddress() throws Exception {
        // With CF "true", the splash views the CURL address instead of opening an app screen, and
        // finishes.
        serve("CF", "\"true\"");
        Activity_Splash splash = splash();
        assertViews(splash, "http://127.0.0.1:8765/custom-flow");
        assertTrue(splash.isFinishing());
    }

    @Test
    public void unreachableServerEndsOnTheHomeScreen() throws Exception {
        // The server is stopped before the splash starts, so every request fails and the fallback
        // is the home screen.
        server.stop();
        assertOpens(splash(), Activity_Startnew.class);
    }

    @Test
    public void errorStatusOrAMissingFieldStillLeavesTheSplash() throws Exception {
        String data = server.sdkJson;
        server.sdkJson = null; // the data endpoint answers 404
        assertOpens(splash(), Activity_Startnew.class);
        server.sdkJson = data;
        // A null Force_Download still leads to the skip screen.
        serve("Force_Download", "null");
        assertOpens(splash(), Skip_Activity.class);
    }

    @Test
    public void eventLogPathByApiVersion() {
        String[] paths = {"prelax_sdk/SDK-2/Web-services/Genarate_event_log.php", "prelax_sdk/Web-services/Genarate_event_log.php"};
        int[] versions = {2, 0};
        for (int i = 0; i < 2; i++) {
            // Constructing SDKInitForServerData stores the event-log path for the given API
            // version: version 2 gives the SDK-2 path and version 0 gives the path with no SDK
            // segment.
            new SDKInitForServerData(app, null, "com.talrira.tworandomvideocall", versions[i]);
            assertEquals(paths[i], adPrefs().get("GenarateEventLog"));
        }
    }
}
