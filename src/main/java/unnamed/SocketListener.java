package unnamed;

import io.socket.emitter.Emitter;

/**
 * Gets the match server's events through call(envelope JSONObject {"en", "data"}) and the
 * connection state through onSocketMessage.
 */
public interface SocketListener extends Emitter.Listener {
    void onSocketMessage(SocketMessage message);
}
