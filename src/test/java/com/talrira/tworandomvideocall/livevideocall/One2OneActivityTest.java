/*
 * Runs a call screen with from "user1" and a given "to", advances 3 s of virtual time, ends the
 * call, then opens and closes the connect screen to check what it shows. A call with a partner
 * stores call status "1" and the callee, raises CommonClass.videocounter and makes the connect
 * screen show the summary with the elapsed time. A call with an empty partner stores "0", keeps
 * TimeCounter at "00:00" and shows no summary. The match server is started before each test and
 * stopped after it.
 */
package com.talrira.tworandomvideocall.livevideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.talrira.tworandomvideocall.AppController;
import com.talrira.tworandomvideocall.livevideocall.LiveVideoCall.ConnectActivity;
import com.talrira.tworandomvideocall.one2one.One2OneActivity;
import com.talrira.tworandomvideocall.utils.CommonClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import unnamed.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class One2OneActivityTest extends SocketTestSupport {
    @Before
    public void setUp() throws Exception {
        startServer();
    }

    @After
    public void tearDown() {
        stopServer();
    }

    /** Calls for 3 s with the given partner, ends the call, then resumes the connect screen. */
    private ConnectActivity callAndReturn(String to, String shown) {
        Intent intent = new Intent(AppController.getInstance(), One2OneActivity.class)
                .putExtra("from", "user1").putExtra("to", to);
        One2OneActivity call = Robolectric.buildActivity(One2OneActivity.class, intent).setup().get();
        assertEquals(shown, call.binding.statusText.getText().toString());
        // The 3 s idled here is the call time that the summary later reports as 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        call.binding.endCallButton.performClick();
        assertTrue(call.isFinishing());
        ActivityController<ConnectActivity> connect = Robolectric.buildActivity(ConnectActivity.class).setup();
        ConnectActivity activity = connect.get();
        // The screen is closed at once; its views keep what creation and resume set, and the tests
        // read them afterwards.
        connect.pause().stop().destroy();
        return activity;
    }

    @Test
    public void endedCallShowsTheSummaryWithTheCallTime() {
        ConnectActivity activity = callAndReturn("peer", "Connected with peer");
        SessionManager session = new SessionManager(AppController.getInstance());
        assertEquals("1", session.getCallStatus());
        assertEquals("peer", session.getCalleeId());
        assertEquals(1, CommonClass.videocounter);
        assertEquals(View.VISIBLE, activity.binding.callEndLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.makeCallLayout.getVisibility());
        // 3 s of virtual time is formatted as minutes and seconds, "00:03".
        assertEquals("00:03", activity.binding.callTimeText.getText().toString());
    }

    @Test
    public void waitingWithoutPartnerCountsNothingAndShowsNoSummary() {
        ConnectActivity activity = callAndReturn("", "Waiting for a partner…");
        assertEquals("0", new SessionManager(AppController.getInstance()).getCallStatus());
        assertEquals("00:00", CommonClass.TimeCounter);
        assertEquals(View.GONE, activity.binding.callEndLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.makeCallLayout.getVisibility());
    }
}
