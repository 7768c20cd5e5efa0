package com.evvenor.tuiyijunren.tools.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.evvenor.tuiyijunren.bean.BeanResponse;
import com.evvenor.tuiyijunren.bean.KaoQin;
import com.evvenor.tuiyijunren.bean.PageResponse;
import com.evvenor.tuiyijunren.paging.PagingListData;
import com.evvenor.tuiyijunren.paging.PagingResponseCallback;
import com.evvenor.tuiyijunren.paging.SimpleResponseCallback;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The network core against a small HTTP server on 127.0.0.1: the session cookie, the error paths
 * of the callbacks and the paging envelope.
 */
@RunWith(RobolectricTestRunner.class)
public class OkHttpManagerTest {

    private HttpServer server;
    private String base;
    /**
     * Written on the server's handler thread and read by the test after await. It holds the string
     * "null" when a request carried no Cookie header, because of String.valueOf.
     */
    private final List<String> cookiesSeen = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 picks a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/login", ex -> {
            // Path=/ makes the session cookie apply to every path of this host, so /whoami
            // receives it.
            ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=s42; Path=/");
            reply(ex, 200, "{\"success\":true,\"status\":\"200\",\"msg\":\"ok\"}");
        });
        server.createContext("/whoami", ex -> {
            cookiesSeen.add(String.valueOf(ex.getRequestHeaders().getFirst("Cookie")));
            reply(ex, 200, "{\"success\":true,\"status\":\"200\",\"msg\":\"ok\"}");
        });
        server.createContext("/broken", ex -> reply(ex, 500, "boom"));
        // Page 2 of 2, with two records per page and four in total.
        server.createContext("/page", ex -> reply(ex, 200, "{\"success\":true,\"status\":\"200\",\"msg\":\"ok\","
                + "\"obj\":{\"records\":[{\"classId\":\"c1\"},{\"classId\":\"c2\"}],\"current\":2,\"size\":2,\"total\":4,\"pages\":2}}"));
        // HTTP 200 with success false, to show that the callback judges by the envelope and not by
        // the status code.
        server.createContext("/denied", ex -> reply(ex, 200, "{\"success\":false,\"status\":\"500\",\"msg\":\"登陆超时\"}"));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void sessionCookieIsKeptAndSentToEveryBackendHost() {
        List<String> done = new ArrayList<>();
        OkHttpManager.getInstance().postJson(base + "/login", new HashMap<>(), new Recorder(done));
        // Each request yields two events, ok then complete, so a size of 4 after the second
        // request means both have finished.
        await(() -> done.size() == 2);
        OkHttpManager.getInstance().get(base + "/whoami", new Recorder(done));
        await(() -> done.size() == 4);

        assertEquals(List.of("ok", "complete", "ok", "complete"), done);

        // the web sign-in stores the session for the main host; it goes to every backend host
        HttpUrl mainHost = HttpUrl.parse("http://203.0.113.10:8772/tyjrjypx");
        OkHttpManager.getInstance().getOkHttpCookieJar()
                .saveFromResponse(mainHost, List.of(Cookie.parse(mainHost, "JSESSIONID=web1")));
        OkHttpManager.getInstance().get(base + "/whoami", new Recorder(done));
        await(() -> done.size() == 6);

        assertEquals(List.of("JSESSIONID=s42", "JSESSIONID=web1"), cookiesSeen);
    }

    @Test
    public void failedRequestsReachOnErrorThenOnComplete() throws Exception {
        int closedPort;
        // Binding and then closing a socket leaves a port that most likely has no listener, so the
        // connection is refused.
        try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            closedPort = s.getLocalPort();
        }
        List<String> refused = new ArrayList<>();
        OkHttpManager.getInstance().get("http://127.0.0.1:" + closedPort + "/x", new Recorder(refused));
        await(() -> refused.contains("complete"));
        // A refused connection produces exactly two events: an error, then complete.
        assertEquals(2, refused.size());
        assertTrue(refused.get(0).startsWith("error:"));

        List<String> http500 = new ArrayList<>();
        OkHttpManager.getInstance().get(base + "/broken", new Recorder(http500));
        await(() -> http500.contains("complete"));
        assertEquals(2, http500.size());
        // An HTTP 500 also reaches onError, with a message that starts with 500. The assertion
        // message shows the actual text.
        assertTrue(http500.get(0), http500.get(0).startsWith("error:500"));
    }

    @Test
    public void pagingCallbackHandsOnPageAndListOrTheServerMessage() {
        List<PagingListData<KaoQin>> pages = new ArrayList<>();
        List<String> errors = new ArrayList<>();
        // A local class, so that onSucceed and onError can write to this test's lists.
        class Paging extends PagingResponseCallback<KaoQin> {
            Paging() {
                // The type token tells the callback how to parse the body, here as a PageResponse
                // of KaoQin.
                super(new TypeToken<PageResponse<KaoQin>>() {}.getType());
            }

            @Override
            public void onSucceed(PagingListData<KaoQin> data) {
                pages.add(data);
            }

            @Override
            public void onError(String message) {
                errors.add(message);
            }
        }
        OkHttpManager.getInstance().postJson(base + "/page", new HashMap<>(), new Paging());
        OkHttpManager.getInstance().postJson(base + "/denied", new HashMap<>(), new Paging());
        // The two requests run at the same time and may finish in either order, so only the total
        // is awaited.
        await(() -> pages.size() + errors.size() == 2);

        // current 2 from the /page reply becomes getPage, and records c1 and c2 become the data
        // list.
        assertEquals(2, pages.get(0).getPage());
        assertEquals("c2", pages.get(0).getDataList().get(1).getClassId());
        assertEquals(List.of("登陆超时"), errors);
    }

    /** Records onSucceed / onError(msg) / onComplete() of a SimpleResponseCallback in order. */
    private static class Recorder extends SimpleResponseCallback<Object> {
        /**
         * The caller's list, shared so that the test can read the events after await.
         */
        private final List<String> events;

        Recorder(List<String> events) {
            this.events = events;
        }

        @Override
        public void onSucceed(BeanResponse<Object> response) {
            events.add("ok");
        }

        @Override
        public void onError(String message) {
            events.add("error:" + message);
        }

        @Override
        public void onComplete() {
            events.add("complete");
        }
    }

    private static void reply(com.sun.net.httpserver.HttpExchange ex, int code, String body) throws java.io.IOException {
        // The declared length is counted in UTF-8 bytes, not characters. For example, the
        // four-character message 登陆超时 in /denied takes 12 bytes.
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length);
        // Closing the body stream completes the exchange.
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Idles the main looper (where the callbacks are posted) until the condition holds, for at most 10 s. */
    private static void await(BooleanSupplier condition) {
        // The deadline is 30 000 ms after the call.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            // The timeout is asserted before each idle, so the test fails as soon as the deadline
            // passes while the condition is still false.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
