/*
 * Starts the home or skip screen with an empty stored server address and checks that it fetches
 * the address from the stub server's server-info endpoint, connects to the match server and stores
 * the register and config replies in the "session" preferences. setUp resets shared state, starts
 * the stub server and copies its socket port into the inherited port field. tearDown reinitialises
 * the SocketManager singleton before stopping the server. awaitConfigured is the check both tests
 * share, and the home test also restarts the match server to watch the screen reconnect.
 */
package com.talrira.tworandomvideocall.livevideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.sdk.ads.sdkData.AppPrefrence;
import com.talrira.tworandomvideocall.AppController;
import com.talrira.tworandomvideocall.activity.Activity_Startnew;
import com.talrira.tworandomvideocall.exit.Skip_Activity;
import com.talrira.tworandomvideocall.utils.CommonClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import stubserver.MatchServer;
import stubserver.StubServer;
import unnamed.ActivityStack;
import unnamed.SessionManager;
import unnamed.SocketManager;

/** The home and skip screens ask the server-info endpoint, then connect to the match server. */
@RunWith(RobolectricTestRunner.class)
public class ConnectingTest extends SocketTestSupport {
    private StubServer stubServer;
    private SessionManager session;

    @Before
    public void setUp() throws Exception {
        resetState();
        stubServer = StubServer.start();
        // The port comes from the stub server's settings, so the expected server address below can
        // be built from it.
        port = Integer.parseInt(stubServer.settings.getProperty("socket.port"));
        session = new SessionManager(AppController.getInstance());
        // An empty address forces the screen to ask the server-info endpoint; accepting the terms
        // keeps the terms dialog away.
        session.setServerAddress("");
        session.setTermsAccepted("true");
    }

    @After
    public void tearDown() {
        SocketManager.getInstance().initialize();
        stubServer.stop();
    }

    private void awaitConfigured() throws InterruptedException {
        SharedPreferences stored = AppController.getInstance().getSharedPreferences("session", Context.MODE_PRIVATE);
        // The certificate path is the key polled on; once it is present, the other stored fields
        // are checked.
        await(() -> stored.contains("certificate_download_path"));
        assertEquals(1, CommonClass.callsocket);
        assertEquals("http://127.0.0.1:" + port, session.getServerAddress());
        assertEquals("user1", session.getUserId());
        assertEquals("Guestuser1", stored.getString("nickname", null));
        assertEquals("guest", stored.getString("login_type", null));
        assertEquals("http://127.0.0.1/pp.png", stored.getString("profile_pic", null));
        assertEquals("0", session.getForceDownload());
        assertEquals("http://127.0.0.1/s3/", stored.getString("s3_web_url", null));
        assertEquals("stun:127.0.0.1:3478", session.getRtcServerUrl());
        assertEquals("ws://127.0.0.1:8443/one2one", session.getWebSocketUrl());
        assertEquals("0", stored.getString("certificate_download_flag", null));
        assertEquals("http://127.0.0.1/cert.pem", stored.getString("certificate_download_path", null));
    }

    @Test
    public void homeScreenConnectsRegistersAndReconnectsAfterADisconnect() throws Exception {
        new AppPrefrence(AppController.getInstance()).setSkip_Show("off");
        ActivityController<Activity_Startnew> home = Robolectric.buildActivity(Activity_Startnew.class).setup();
        awaitConfigured();
        String firstSocket = CommonClass.SocketId;

        // the match server goes away and comes back on the same port: the screen reconnects
        AppController.getInstance().registerStatus = 1;
        stubServer.match.stop();
        // A new MatchServer is bound to the old port so the screen's reconnect reaches it.
        stubServer.match = new MatchServer();
        stubServer.match.start(port);
        await(() -> !CommonClass.SocketId.equals(firstSocket));
        await(() -> AppController.getInstance().registerStatus == 0);
        assertNotEquals(firstSocket, CommonClass.SocketId);
        home.pause().stop().destroy();
    }

    @Test
    public void skipScreenConnectsAndStoresTheConfig() throws Exception {
        ActivityStack.allHotlinks = new ArrayList<>();
        ActivityController<Skip_Activity> skip = Robolectric.buildActivity(Skip_Activity.class).setup();
        awaitConfigured();
        skip.pause().stop().destroy();
    }
}
