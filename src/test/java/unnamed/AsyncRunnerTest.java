/*
 * Checks that AsyncRunner sends each URL it is given as its own HTTP request and runs two calls at
 * the same time instead of one after another. A local server on a free loopback port records each
 * request's query. Each handler waits up to ten seconds for the other request to arrive, so a
 * runner that sent them in turn would tag the first one " alone" and the set would not match.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsyncRunnerTest {

    @Test
    public void eachExecutePingsTheUrlOnItsOwnThread() throws Exception {
        BlockingQueue<String> seen = new LinkedBlockingQueue<>();
        // The count is 2 because each handler counts itself down and then waits for the other one
        // to do the same.
        CountDownLatch bothArrived = new CountDownLatch(2);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ExecutorService pool = Executors.newCachedThreadPool();
        server.setExecutor(pool);
        // each request waits for the other: two pings in flight at once need two threads
        server.createContext("/ping", exchange -> {
            bothArrived.countDown();
            try {
                seen.add(exchange.getRequestURI().getQuery() + (bothArrived.await(10, TimeUnit.SECONDS) ? "" : " alone"));
            } catch (InterruptedException e) {
                seen.add("interrupted");
            }
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ping?n=";
            // An empty anonymous RunnerHost is enough here, because the test only looks at what
            // reaches the server.
            AsyncRunner runner = new AsyncRunner(new RunnerHost() { });
            runner.execute(url + 1);
            runner.execute(url + 2);
            Set<String> got = new HashSet<>();
            // A set ignores the order in which the requests arrive, and a poll that times out adds
            // null, which fails the comparison.
            got.add(seen.poll(20, TimeUnit.SECONDS));
            got.add(seen.poll(20, TimeUnit.SECONDS));
            assertEquals(Set.of("n=1", "n=2"), got);
        } finally {
            server.stop(0);
            pool.shutdownNow();
        }
    }
}
