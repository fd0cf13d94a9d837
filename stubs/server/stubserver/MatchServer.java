// Stand-in for the app's socket.io match server: registers users, serves the
// room list and the config from match.properties / rooms.json, and pairs users asking find-user
// through a real waiting queue. Listens on loopback; started by StubServer or by a test.
package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.ServerSocket;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class MatchServer {
    public static final String EVENT_IN = "req";
    public static final String EVENT_OUT = "res";
    static final String[] CONFIG_KEYS = {"force_download", "s3_web_url", "GoogleRTC_server_url",
            "web_socket_url", "certificate_download_flag", "certificate_download_path"};

    private final Properties settings = new Properties();
    private final List<?> rooms;
    /** Ids of the users waiting for a partner, oldest first. */
    private final LinkedHashSet<String> queue = new LinkedHashSet<>();
    /** Registered user Id of each connection. */
    private final Map<SocketIOClient, String> users = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private SocketIOServer server;

    public MatchServer() throws IOException {
        File dir = new File(System.getProperty("stubserver.dir", "stubs/server"));
        try (Reader in = new FileReader(new File(dir, "match.properties"))) {
            settings.load(in);
        }
        rooms = new ObjectMapper().readValue(new File(dir, "rooms.json"), List.class);
    }

    /** Starts listening on 127.0.0.1:port (0: a free port) and returns the port. */
    public int start(int port) throws IOException {
        if (port == 0) {
            try (ServerSocket probe = new ServerSocket(0)) {
                port = probe.getLocalPort();
            }
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.getSocketConfig().setReuseAddress(true);
        server = new SocketIOServer(config);
        server.addEventListener(EVENT_IN, Map.class, (client, envelope, ack) -> handle(client, envelope));
        server.addDisconnectListener(client -> {
            String id = users.remove(client);
            if (id != null) {
                leaveQueue(id);
            }
        });
        server.start();
        return port;
    }

    public void stop() {
        server.stop();
    }

    private void handle(SocketIOClient client, Map<?, ?> envelope) {
        String event = String.valueOf(envelope.get("en"));
        Map<?, ?> data = envelope.get("data") instanceof Map ? (Map<?, ?>) envelope.get("data") : new LinkedHashMap<>();
        Map<String, Object> reply = new LinkedHashMap<>();
        switch (event) {
            case "video_call_Mini_App_register": {
                Object given = data.get("Id");
                String id = given == null || given.toString().isEmpty() ? "user" + nextId.getAndIncrement() : given.toString();
                users.put(client, id);
                reply.put("socketid", client.getSessionId().toString());
                reply.put("Id", id);
                reply.put("nickname", settings.getProperty("nickname") + id);
                reply.put("login_type", settings.getProperty("login_type"));
                reply.put("pp", settings.getProperty("pp"));
                send(client, event, reply);
                Map<String, Object> roomList = new LinkedHashMap<>();
                roomList.put("room", rooms);
                send(client, "dartush_roomsResponse", roomList);
                break;
            }
            case "video_call_Mini_App_config": {
                Map<String, Object> configData = new LinkedHashMap<>();
                for (String key : CONFIG_KEYS) {
                    configData.put(key, settings.getProperty(key));
                }
                reply.put("config_data", configData);
                send(client, event, reply);
                break;
            }
            case "video_call_mini_app_video_find_user": {
                String from = String.valueOf(data.get("from"));
                String partner = takePartner(from);
                reply.put("socketid", client.getSessionId().toString());
                reply.put("call_status", partner == null ? "0" : "1");
                reply.put("to", partner == null ? "" : partner);
                send(client, event, reply);
                break;
            }
            case "dartush_Live_call_action":
                leaveQueue(String.valueOf(data.get("caller")));
                break;
            default:
                break;
        }
    }

    /** The longest-waiting other user, who leaves the queue; or null, and then `from` waits. */
    private synchronized String takePartner(String from) {
        Iterator<String> waiting = queue.iterator();
        while (waiting.hasNext()) {
            String id = waiting.next();
            if (!id.equals(from)) {
                waiting.remove();
                return id;
            }
        }
        queue.add(from);
        return null;
    }

    private synchronized void leaveQueue(String id) {
        queue.remove(id);
    }

    private static void send(SocketIOClient client, String event, Map<String, Object> data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("en", event);
        envelope.put("data", data);
        client.sendEvent(EVENT_OUT, envelope);
    }
}
