package com.talrira.tworandomvideocall.WebSocket;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import unnamed.SessionManager;

/** The call screen's permissions and the signalling/RTC server URLs the config reply stored. */
public class WebSocketConstData {
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    public static String WEB_SOCKET_URL = "";
    public static String RTC_SERVER_URL = "";

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Copies the session's web-socket and RTC URLs into the constants WebSocketConfig uses. */
    public static void data(Context context) {
        SessionManager session = new SessionManager(context);
        WEB_SOCKET_URL = session.getWebSocketUrl();
        RTC_SERVER_URL = session.getRtcServerUrl();
    }
}
