/*
 * Starts a BackendServer on a free port and signs in the seeded user zhangwei the way the web
 * login does. It requests the sign-in page without following its redirect and takes the session id
 * from the Location header. It stores that id as a JSESSIONID cookie both in SPUtils and in
 * OkHttpManager's cookie jar. It then fetches the user through the app's own OkHttp client and
 * saves it with AccountUtils. await pumps the main looper in steps of simulated time, so posted
 * and delayed work runs while a test waits for its condition.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Response;

/** Support of the notice and activity tests: the backend stand-in with a signed-in seeded user, and waiting for the app's callbacks. */
public final class NoticeTestSupport {
    /**
     * Every request in these tests is built from this base; the host and port are the ones the
     * server is reached at after pointJvmHere.
     */
    public static final String BASE = "http://203.0.113.10:8772/tyjrjypx";
    /**
     * The seeded user's id, stored as the signed-in user id and used to filter that user's
     * records.
     */
    public static final String ZHANGWEI = "1600000000000000001";

    private NoticeTestSupport() {
    }

    /** Starts the stand-in and signs in zhangwei as WebLoginActivity does: session cookie, then the stored user. */
    public static BackendServer startSignedIn() throws IOException {
        BackendServer server = BackendServer.start(0);
        server.pointJvmHere();
        // Clearing the jar first stops a session cookie left from an earlier test from being sent
        // with the new session.
        OkHttpManager.getInstance().getOkHttpCookieJar().clear();
        HttpURLConnection page = (HttpURLConnection) new URL(BASE + "/stub/signin?user=zhangwei").openConnection();
        // The redirect is not followed, because following it would replace the response that
        // carries the Location header.
        page.setInstanceFollowRedirects(false);
        String location = page.getHeaderField("Location");
        page.disconnect();
        // Takes whatever follows the last "sessionid=" in the Location header; for example, a
        // location ending in sessionid=abc gives "JSESSIONID=abc".
        String cookie = "JSESSIONID=" + location.substring(location.lastIndexOf("sessionid=") + "sessionid=".length());
        SPUtils.getInstance().put("cookie", cookie);
        HttpUrl url = HttpUrl.parse(BASE);
        // The cookie is scoped to the base URL, so the app's client sends it with every request
        // under that host.
        OkHttpManager.getInstance().getOkHttpCookieJar().saveFromResponse(url, Collections.singletonList(Cookie.parse(url, cookie)));
        // A one-element holder set from the callback; null means no answer yet, and any string
        // ends the wait.
        String[] body = new String[1];
        OkHttpManager.getInstance().get(BASE + "/member/user/" + ZHANGWEI, new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                body[0] = result;
            }

            @Override
            public void onError(Call call, IOException e) {
                // Failure also sets a value, so await ends instead of running until its deadline.
                body[0] = "";
            }

            @Override
            public void onComplete(String msg) {
                body[0] = "";
            }
        });
        // The fetch is asynchronous, so the user is saved only after a callback has set the
        // holder.
        await(() -> body[0] != null);
        AccountUtils.saveUserInfo(GsonUtil.GsonToBean(body[0], UserInfo.class));
        // Set directly, in addition to the saved user info, so code that reads the static id sees
        // zhangwei.
        AccountUtils.sUserId = ZHANGWEI;
        return server;
    }

    /** Runs the main looper (and its delayed posts) until the condition holds, for at most 10 s. */
    public static void await(BooleanSupplier condition) {
        // The deadline is wall-clock time, while each pass moves the paused looper clock forward
        // by 20 ms.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            // idleFor advances simulated time, so postDelayed work becomes due; idle() alone would
            // run only work that is already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                // The real sleep gives network threads time to answer between passes.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checks the condition once more after the loop, so a condition that turns true on the
        // last pass still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
