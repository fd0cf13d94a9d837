// Stand-in for com.nhancv.webrtcpeer.rtc_comm.ws.SocketService, the WebRTC signalling WebSocket
// client (not served). Plain: it keeps the host it is told to connect to; no signalling, no media.
package com.nhancv.webrtcpeer.rtc_comm.ws;

public class SocketService {
    private String host;

    public void connect(String host) {
        this.host = host;
    }
}
