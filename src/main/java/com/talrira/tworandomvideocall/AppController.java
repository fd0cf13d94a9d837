package com.talrira.tworandomvideocall;

import android.app.Application;

import com.nhancv.webrtcpeer.rtc_comm.ws.SocketService;

import unnamed.SocketManager;

public class AppController extends Application {
    private static AppController instance;
    public SocketService socketService;
    public int registerStatus;

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** Drops the match-server socket and connects a new one (it registers again). */
    public void reconnect() {
        SocketManager.getInstance().initialize();
        SocketManager.getInstance().connect();
    }
}
