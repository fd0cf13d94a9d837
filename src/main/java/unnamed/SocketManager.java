package unnamed;

import android.util.Log;

import com.talrira.tworandomvideocall.AppController;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URISyntaxException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.socket.client.IO;
import io.socket.client.Socket;

/**
 * The one socket.io connection to the match server (the session's server address). Every message is
 * an envelope {"en": event, "data": {...}} on the "req" event out and the "res" event in. On connect
 * it registers ({package, Id}); once the register reply has reached the listeners, registerStatus
 * is 1 and the listeners get the connected state (socket id). A lost connection reaches them as a
 * disconnected SocketMessage; they reconnect through AppController.reconnect(), whose new socket
 * keeps retrying until the server is reachable.
 */
public class SocketManager {
    public static final String EVENT_OUT = "req";
    public static final String EVENT_IN = "res";

    private static SocketManager instance;

    private final List<SocketListener> listeners = new CopyOnWriteArrayList<>();
    private Socket socket;

    public static synchronized SocketManager getInstance() {
        if (instance == null) {
            instance = new SocketManager();
        }
        return instance;
    }

    /**
     * Makes a new socket to the stored server address; a previous one is closed silently. Without a
     * usable address (none stored yet) there is no socket until a later call finds one.
     */
    public synchronized void initialize() {
        if (socket != null) {
            socket.off();
            socket.close();
            socket = null;
        }
        IO.Options options = new IO.Options();
        options.forceNew = true;
        try {
            socket = IO.socket(new SessionManager(AppController.getInstance()).getServerAddress(), options);
        } catch (URISyntaxException | RuntimeException e) {
            Log.w("SocketManager", "no socket server address", e);
            return;
        }
        Socket current = socket;
        current.on(Socket.EVENT_CONNECT, args -> register());
        current.on(Socket.EVENT_DISCONNECT, args -> notifyState(new SocketMessage(current.id(), true)));
        current.on(EVENT_IN, args -> receive(current, args));
    }

    /**
     * Connects (making the socket first if there is none); while connected it registers again, so
     * the server's replies (register, then rooms) reach a listener added since.
     */
    public synchronized void connect() {
        if (socket == null) {
            initialize();
        }
        if (socket != null && socket.connected()) {
            register();
        } else if (socket != null) {
            socket.connect();
        }
    }

    public void addListener(SocketListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(SocketListener listener) {
        listeners.remove(listener);
    }

    public void send(JSONObject envelope) {
        socket.emit(EVENT_OUT, envelope);
    }

    private void register() {
        try {
            AppController app = AppController.getInstance();
            JSONObject data = new JSONObject();
            data.put("package", app.getPackageName());
            data.put("Id", new SessionManager(app).getUserId());
            JSONObject envelope = new JSONObject();
            envelope.put("en", "video_call_Mini_App_register");
            envelope.put("data", data);
            send(envelope);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void receive(Socket current, Object... args) {
        for (SocketListener listener : listeners) {
            listener.call(args);
        }
        if ("video_call_Mini_App_register".equals(((JSONObject) args[0]).optString("en"))) {
            AppController.getInstance().registerStatus = 1;
            notifyState(new SocketMessage(current.id(), false));
        }
    }

    private void notifyState(SocketMessage message) {
        for (SocketListener listener : listeners) {
            listener.onSocketMessage(message);
        }
    }
}
