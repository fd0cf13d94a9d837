/*
 * Once started, sends one HTTP GET to url on its own thread. It logs a warning for a non-2xx code
 * or for any failure, and reports no result to the caller.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Pings one URL: a GET whose response code is only logged when it is not a success.
 */
public final class AsyncRunnerThread extends Thread {

    public final String url;

    public AsyncRunnerThread(AsyncRunner runner, String url) {
        this.url = url;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // Each limit is 60000 ms, so connecting and then reading may each wait up to a
                // minute before a SocketTimeoutException, which the catch below logs.
                connection.setConnectTimeout(60000);
                connection.setReadTimeout(60000);
                int code = connection.getResponseCode();
                // Codes 200 to 299 stay silent: for example, 204 is not logged but 404 is.
                if (code < 200 || code >= 300) {
                    Log.w("AsyncRunner", "Ping " + url + " answered " + code);
                }
            } finally {
                // Runs even when getResponseCode throws, so the connection is released before the
                // catch logs.
                connection.disconnect();
            }
        } catch (IOException | RuntimeException e) {
            // Also catches MalformedURLException for a bad or null url and ClassCastException for
            // a non-HTTP URL, so the thread ends with only a log line.
            Log.w("AsyncRunner", "Ping " + url + " failed", e);
        }
    }
}
