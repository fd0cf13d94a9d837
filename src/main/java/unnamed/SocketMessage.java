package unnamed;

/** Connection state of the match-server socket: its socket id, and whether it was lost. */
public class SocketMessage {
    private final String socketId;
    private final boolean disconnected;

    public SocketMessage(String socketId, boolean disconnected) {
        this.socketId = socketId;
        this.disconnected = disconnected;
    }

    public String getSocketId() {
        return socketId;
    }

    public boolean isDisconnected() {
        return disconnected;
    }
}
