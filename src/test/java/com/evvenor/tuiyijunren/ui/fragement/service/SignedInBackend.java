/*
 * Starts a fresh local BackendServer, signs a user in through its sign-in endpoint and leaves the
 * app holding that session: the JSESSIONID goes into SPUtils and the OkHttp cookie jar, and a
 * member record is saved through AccountUtils. A test creates one and may call goOffline so later
 * requests fail at the connection. It must call stop afterwards, which clears the stored user, the
 * server and the proxy properties. idleUntil is an independent static poll of the main looper.
 */
package com.evvenor.tuiyijunren.ui.fragement.service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Test support: the backend stand-in with a user signed in as the sign-in page leaves it (cookie + stored user). */
public final class SignedInBackend {

    static final String BASE = "http://203.0.113.10:8772/tyjrjypx";
    private final BackendServer server;
    private final String session;
    /**
     * Set by goOffline so that stop does not stop the server a second time.
     */
    private boolean stopped;

    public SignedInBackend(String user) throws IOException {
        server = BackendServer.start(0);
        server.pointJvmHere();
        OkHttpManager.getInstance().getOkHttpCookieJar().clear();
        // Redirects are not followed because the session is read from the redirect's own Location
        // header, which must exist and contain sessionid=; everything after its last occurrence is
        // the session, e.g. a header ending sessionid=abc gives abc.
        HttpURLConnection page = (HttpURLConnection) new URL(BASE + "/stub/signin?user=" + user).openConnection();
        page.setInstanceFollowRedirects(false);
        String location = page.getHeaderField("Location");
        page.disconnect();
        session = location.substring(location.lastIndexOf("sessionid=") + "sessionid=".length());
        String cookie = "JSESSIONID=" + session;
        SPUtils.getInstance().put("cookie", cookie);
        HttpUrl url = HttpUrl.parse(BASE);
        OkHttpManager.getInstance().getOkHttpCookieJar().saveFromResponse(url, Collections.singletonList(Cookie.parse(url, cookie)));
        // Always this fixed id, whatever user was signed in.
        HttpURLConnection me = (HttpURLConnection) new URL(BASE + "/member/user/1600000000000000001").openConnection();
        try (InputStream in = me.getInputStream()) {
            AccountUtils.saveUserInfo(com.evvenor.tuiyijunren.tools.GsonUtil.GsonToBean(
                    new String(in.readAllBytes(), StandardCharsets.UTF_8), UserInfo.class));
        }
    }

    /** The session the sign-in opened (the JSESSIONID). */
    public String session() {
        return session;
    }

    /** Stops answering: the app's requests still go to this machine, where nothing listens any more. */
    public void goOffline() {
        // The port is read before stop. Requests are then proxied to that closed local port, so
        // they fail with a refused connection instead of going to BASE.
        int port = server.port();
        server.stop();
        stopped = true;
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(port));
        }
    }

    public void stop() {
        AccountUtils.clearUserInfo();
        if (!stopped) {
            server.stop();
        }
        for (String scheme : new String[]{"http", "https"}) {
            System.clearProperty(scheme + ".proxyHost");
            System.clearProperty(scheme + ".proxyPort");
        }
    }

    /** Idles the main looper until the condition holds (callbacks of the app's requests land there). */
    public static void idleUntil(String what, BooleanSupplier condition) {
        // Ten-second budget. The condition is checked before each idle, so a condition that
        // already holds returns without running the looper.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final check, so a success on the last pass still counts and a failure carries the
        // label what.
        assertTrue(what, condition.getAsBoolean());
    }
}
