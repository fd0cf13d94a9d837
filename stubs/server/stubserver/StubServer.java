// Stand-in for the app's servers, on loopback: the ad SDK's data endpoint (…/Displayrecord.php,
// SdkMainModel JSON from sdk_data.json), the server-info endpoint (POST {"package"} -> {"URL","PORT"} of the
// socket server), the geo-IP endpoint ({"countryCode"}) and the socket.io match server (MatchServer).
// Ports and answers come from settings.properties.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;

public class StubServer {
    public static final Path DIR = Paths.get(System.getProperty("stubserver.dir", "stubs/server"));

    public final Properties settings = new Properties();
    /** Body of the SDK endpoint; tests may swap values in it. */
    public String sdkJson;
    /** Geo-IP answer; null makes the endpoint fail (HTTP 500). */
    public String countryCode;
    private HttpServer http;
    /** The socket.io match server (MatchServer), on the socket.port setting. */
    public MatchServer match;

    private StubServer() throws IOException {
        try (InputStream in = Files.newInputStream(DIR.resolve("settings.properties"))) {
            settings.load(in);
        }
        sdkJson = new String(Files.readAllBytes(DIR.resolve("sdk_data.json")), StandardCharsets.UTF_8);
        countryCode = settings.getProperty("geoip.countryCode");
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (match != null) {
            match.stop();
            match = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        exchange.getRequestBody().readAllBytes();
        if (path.endsWith("/Displayrecord.php") && sdkJson != null) {
            reply(exchange, 200, sdkJson);
        } else if (path.equals("/serverinfo") && exchange.getRequestMethod().equals("POST")) {
            reply(exchange, 200, "{\"URL\":\"" + settings.getProperty("socket.url") + "\",\"PORT\":\""
                    + settings.getProperty("socket.port") + "\"}");
        } else if (path.equals("/geoip") && countryCode != null) {
            reply(exchange, 200, "{\"countryCode\":\"" + countryCode + "\"}");
        } else {
            reply(exchange, path.equals("/geoip") ? 500 : 404, "{}");
        }
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Starts the servers on their settings ports. */
    public static StubServer start() throws IOException {
        StubServer server = new StubServer();
        int port = Integer.parseInt(server.settings.getProperty("http.port"));
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        server.match = new MatchServer();
        server.match.start(Integer.parseInt(server.settings.getProperty("socket.port")));
        return server;
    }

    /** The README's start command: runs the servers on their settings ports until killed. */
    public static void main(String[] args) throws IOException {
        System.out.println("stub server on http://127.0.0.1:" + start().settings.getProperty("http.port") + "/");
    }
}
