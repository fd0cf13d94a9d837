package com.talrira.tworandomvideocall.livevideocall;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.talrira.tworandomvideocall.AppController;
import com.talrira.tworandomvideocall.utils.CommonClass;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.socket.client.IO;
import io.socket.client.Socket;
import stubserver.MatchServer;
import unnamed.SessionManager;
import unnamed.SocketManager;

/** A match server on loopback for each test, the app pointed at it, and a plain second user. */
public abstract class SocketTestSupport {
    protected MatchServer server;
    protected int port;

    protected void startServer() throws Exception {
        server = new MatchServer();
        port = server.start(0);
        new SessionManager(AppController.getInstance()).setServerAddress("http://127.0.0.1:" + port);
        // screens that other test classes left open still listen (the home screen never removes
        // itself) and would ask for more configs on each register reply: drop them
        Field listeners = SocketManager.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(SocketManager.getInstance())).clear();
        SocketManager.getInstance().initialize();
        resetState();
    }

    protected static void resetState() {
        AppController.getInstance().registerStatus = 0;
        CommonClass.SocketId = "";
        CommonClass.callsocket = 0;
        CommonClass.videocounter = 0;
        AllAdsKeyPlace.DirectCall = 0;
    }

    /** Drops the app's socket quietly first, so no screen left from another test reconnects. */
    protected void stopServer() {
        SocketManager.getInstance().initialize();
        server.stop();
    }

    /** Runs the main looper until the condition holds (socket replies arrive on other threads). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    protected static JSONObject envelope(String event, JSONObject data) throws Exception {
        return new JSONObject().put("en", event).put("data", data);
    }

    /** A second user: a plain socket.io client speaking the app's protocol. */
    protected class Peer {
        final Socket socket;
        final LinkedBlockingQueue<JSONObject> replies = new LinkedBlockingQueue<>();

        Peer(String id) throws Exception {
            IO.Options options = new IO.Options();
            options.forceNew = true;
            socket = IO.socket("http://127.0.0.1:" + port, options);
            socket.on(SocketManager.EVENT_IN, args -> replies.add((JSONObject) args[0]));
            socket.connect();
            socket.emit(SocketManager.EVENT_OUT, envelope("video_call_Mini_App_register",
                    new JSONObject().put("package", "com.talrira.tworandomvideocall").put("Id", id)));
            reply("video_call_Mini_App_register");
        }

        JSONObject reply(String event) throws InterruptedException {
            while (true) {
                JSONObject reply = replies.poll(10, TimeUnit.SECONDS);
                assertTrue("no " + event, reply != null);
                if (reply.optString("en").equals(event)) {
                    return reply.optJSONObject("data");
                }
            }
        }

        JSONObject findUser(String from) throws Exception {
            socket.emit(SocketManager.EVENT_OUT, envelope("video_call_mini_app_video_find_user",
                    new JSONObject().put("from", from).put("package", "com.talrira.tworandomvideocall")));
            return reply("video_call_mini_app_video_find_user");
        }
    }
}
