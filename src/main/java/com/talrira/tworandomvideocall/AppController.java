/*
 * Keeps the single Application object, reachable through getInstance, with the state the screens
 * share: the session, the last resumed activity, the screen width and the call and registration
 * flags. onCreate stores the instance, builds the session and starts tracking resumed activities.
 * The two actions open the stored custom URL and renew the match-server socket.
 */
package com.talrira.tworandomvideocall;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.sdk.ads.sdkData.AppPrefrence;

import com.nhancv.webrtcpeer.rtc_comm.ws.SocketService;

import unnamed.SessionManager;
import unnamed.SocketManager;

public class AppController extends Application {
    /**
     * Static, so code without a Context can reach the application; it is null until onCreate runs.
     */
    private static AppController instance;
    public SocketService socketService;

    /** The activity resumed last. */
    public Activity currentActivity;
    public SessionManager sessionManager;
    public int screenWidth;
    /** 0 while the socket registration reply is still to be stored. */
    public int registerStatus;
    /**
     * One2OneActivity sets this to true when its screen is created.
     */
    public boolean callActive;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance already works while the rest of onCreate runs.
        instance = this;
        sessionManager = new SessionManager(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Only resume events update the field, so after the activity pauses or is
                // destroyed the field still holds that activity.
                currentActivity = activity;
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** The server's custom flow: opens the AppPrefrence CURL page and closes the splash. */
    public static void launchCustomFlow(Activity activity) {
        // startActivity throws ActivityNotFoundException when no app handles the VIEW intent, and
        // finish is then not reached.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new AppPrefrence(activity).getCURL())));
        activity.finish();
    }

    /** Drops the match-server socket and connects a new one (it registers again). */
    public void reconnect() {
        SocketManager.getInstance().initialize();
        SocketManager.getInstance().connect();
    }
}
