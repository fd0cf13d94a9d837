/*
 * Runs the connect screen against a match server that startServer opens before each test and
 * stopServer closes after it, with a SessionManager over the application for checking stored
 * values. openRegistered builds the screen and polls the static CommonClass.SocketId and
 * WebSocketConstData.WEB_SOCKET_URL until both are filled. Tests then click the screen's buttons
 * or feed replies straight into call and onSocketMessage. CommonClass.callsocket, set before a
 * click, picks between the call path (1) and the stranger dialog (0). tearDown destroys any screen
 * left in controller, so a test that destroys its own screen sets controller to null.
 */
package com.talrira.tworandomvideocall.livevideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.talrira.tworandomvideocall.AppController;
import com.talrira.tworandomvideocall.R;
import com.talrira.tworandomvideocall.WebSocket.WebSocketConstData;
import com.talrira.tworandomvideocall.livevideocall.LiveVideoCall.ConnectActivity;
import com.talrira.tworandomvideocall.one2one.One2OneActivity;
import com.talrira.tworandomvideocall.utils.CommonClass;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import unnamed.SessionManager;
import unnamed.SocketMessage;

@RunWith(RobolectricTestRunner.class)
public class ConnectActivityTest extends SocketTestSupport {
    private ActivityController<ConnectActivity> controller;
    private SessionManager session;

    @Before
    public void setUp() throws Exception {
        startServer();
        session = new SessionManager(AppController.getInstance());
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        stopServer();
    }

    /** Opens the screen and waits for its register + config round trip with the match server. */
    private ConnectActivity openRegistered() throws Exception {
        controller = Robolectric.buildActivity(ConnectActivity.class).setup();
        // An empty socket id or URL means the register reply or the config reply has not arrived
        // yet.
        await(() -> CommonClass.SocketId.length() > 0 && WebSocketConstData.WEB_SOCKET_URL.length() > 0);
        return controller.get();
    }

    private Intent awaitStarted(ConnectActivity activity) throws InterruptedException {
        Intent[] started = new Intent[1];
        // The one-cell array lets the lambda hand out the polled intent, since a lambda may only
        // capture effectively final locals. getNextStartedActivity removes the intent it returns,
        // so each call waits for a new start.
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void makeCallRegistersAppliesConfigAndOpensTheCallScreen() throws Exception {
        CommonClass.callsocket = 1;
        ConnectActivity activity = openRegistered();

        // register reply stored, config reply applied to the constants, signalling client handed over
        assertEquals("user1", session.getUserId());
        // The config reply is written into static constants, which stay set for later code in the
        // same process.
        assertEquals("ws://127.0.0.1:8443/one2one", WebSocketConstData.WEB_SOCKET_URL);
        assertEquals("stun:127.0.0.1:3478", WebSocketConstData.RTC_SERVER_URL);
        assertNotNull(AppController.getInstance().socketService);

        activity.binding.makeCallButton.performClick();
        Intent call = awaitStarted(activity);
        assertEquals(One2OneActivity.class.getName(), call.getComponent().getClassName());
        assertEquals("user1", call.getStringExtra("from"));
        // An empty "to" means no partner was waiting, so the call screen opens without one.
        assertEquals("", call.getStringExtra("to"));
    }

    @Test
    public void twoUsersAreMatchedAndRejectLeavesTheQueue() throws Exception {
        CommonClass.callsocket = 1;
        Peer peer = new Peer("peer");
        // The peer registers first and waits with call_status "0".
        assertEquals("0", peer.findUser("peer").getString("call_status"));
        ConnectActivity activity = openRegistered();

        activity.binding.callImage.performClick();
        Intent call = awaitStarted(activity);
        // Clicking the call image pairs the app user with the waiting peer.
        assertEquals("peer", call.getStringExtra("to"));

        // the app user now waits; Reject takes them out, so the peer finds nobody
        activity.binding.callLayout.performClick();
        // The second call finds nobody, so the app user is now the one waiting and the reject
        // controls show.
        assertEquals("", awaitStarted(activity).getStringExtra("to"));
        assertTrue(activity.binding.rejectButton.isShown());
        assertTrue(activity.binding.rejectIcon.isShown());
        activity.binding.rejectButton.performClick();
        // The cleared URL serves as a marker: once the config reply refills it, the earlier Reject
        // has been handled.
        WebSocketConstData.WEB_SOCKET_URL = "";
        activity.sendConfigRequest(); // its reply, on the same connection, comes after the Reject
        await(() -> WebSocketConstData.WEB_SOCKET_URL.length() > 0);
        // After the reject, the peer's status is back to "0".
        assertEquals("0", peer.findUser("peer").getString("call_status"));
        peer.socket.close();
    }

    @Test
    public void strangerDialogNoInternetAndBack() throws Exception {
        ConnectActivity activity = openRegistered();
        // With callsocket 0, the make-call button shows the stranger dialog instead of calling.
        CommonClass.callsocket = 0;
        activity.binding.makeCallButton.performClick();
        Dialog stranger = ShadowDialog.getLatestDialog();
        assertNotNull(stranger.findViewById(R.id.rell));
        stranger.findViewById(R.id.closed).performClick();
        assertFalse(stranger.isShowing());

        CommonClass.callsocket = 1;
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the call image shows a toast and the no-internet dialog rather
        // than calling, even with callsocket 1.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.binding.callImage.performClick();
        assertEquals("Check your Internet Connection", ShadowToast.getTextOfLatestToast());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.noInternetOk));

        activity.binding.callEndLayout.setVisibility(View.VISIBLE);
        activity.binding.makeCallLayout.setVisibility(View.GONE);
        // Back while the call summary shows swaps back to the make-call layout and keeps the
        // screen; a second back finishes it.
        activity.binding.backButton.performClick();
        assertEquals(View.GONE, activity.binding.callEndLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.makeCallLayout.getVisibility());
        assertFalse(activity.isFinishing());
        activity.binding.backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void directCallShowsTheRoomAndItsCounterStopsWithTheScreen() {
        // DirectCall 1 makes the screen show the stored room name and an online counter without
        // waiting for the server.
        AllAdsKeyPlace.DirectCall = 1;
        session.setCurrentRoom("Music");
        controller = Robolectric.buildActivity(ConnectActivity.class).setup();
        ConnectActivity activity = controller.get();
        assertEquals("You are join in Music room", activity.binding.roomText.getText().toString());
        String count = activity.binding.onlineCountText.getText().toString();
        controller.pause().stop().destroy();
        // Cleared so tearDown does not destroy the screen a second time.
        controller = null;
        // the counter's next step would start after 5 s and run for 2 s
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);
        // 8 s is past 5 + 2 = 7 s, so an unchanged count shows that destroying the screen dropped
        // the pending counter step.
        assertEquals(count, activity.binding.onlineCountText.getText().toString());
    }

    @Test
    public void registerGatingSocketIdChecksAndCallStatusBranches() throws Exception {
        ConnectActivity activity = openRegistered();
        String socketId = CommonClass.SocketId;

        // a register reply while registerStatus is 1 keeps the profile and asks no config
        AppController.getInstance().registerStatus = 1;
        // This reply carries Id "other"; the stored user id staying "user1" shows it was skipped.
        activity.call(envelope("video_call_Mini_App_register", new JSONObject().put("socketid", socketId)
                .put("Id", "other").put("nickname", "n").put("login_type", "t").put("pp", "p")));
        assertEquals("user1", session.getUserId());

        // a find-user reply for another socket id is ignored; status "2" shows the stranger dialog
        activity.call(envelope("video_call_mini_app_video_find_user", new JSONObject()
                .put("socketid", "someone-else").put("call_status", "1").put("to", "x")));
        activity.call(envelope("video_call_mini_app_video_find_user", new JSONObject()
                .put("socketid", socketId).put("call_status", "2").put("to", "")));
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rell));
        // Neither find-user reply started a call screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // a connection state with a foreign socket id makes the app reconnect (a new registration)
        activity.onSocketMessage(new SocketMessage("stale", false));
        // Polled until a new registration replaces the old socket id.
        await(() -> !CommonClass.SocketId.equals(socketId));
        assertNotEquals(socketId, CommonClass.SocketId);
    }
}
