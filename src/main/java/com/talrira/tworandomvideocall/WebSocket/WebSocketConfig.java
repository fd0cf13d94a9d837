/*
 * Reuses one SocketService for the whole process. It is created on first use and connected to
 * WEB_SOCKET_URL on every SocketConnect call.
 */
package com.talrira.tworandomvideocall.WebSocket;

import com.nhancv.webrtcpeer.rtc_comm.ws.SocketService;

/** Keeps the one WebRTC signalling client, connected to WebSocketConstData's web-socket URL. */
public class WebSocketConfig {
    private static WebSocketConfig instance;

    private SocketService socketService;

    public interface WebSocketConnectListener {
        void WebSocketConnected(SocketService socket);
    }

    /**
     * synchronized so two threads cannot both see null and build two instances.
     */
    public static synchronized WebSocketConfig getInstance() {
        if (instance == null) {
            instance = new WebSocketConfig();
        }
        return instance;
    }

    public void SocketConnect(WebSocketConnectListener listener) {
        if (socketService == null) {
            socketService = new SocketService();
        }
        socketService.connect(WebSocketConstData.WEB_SOCKET_URL);
        // The listener runs right after connect() returns, on the caller's thread, not from a
        // connection event.
        listener.WebSocketConnected(socketService);
    }
}
