/*
 * Static helpers for the task tests. start brings up a local BackendServer and signs a user in,
 * waitFor polls the main looper until a condition holds, and texts reads what the screen shows.
 * Tests call start in setup, drive the UI, then wait on and assert against texts. The caller owns
 * the returned server and must stop it.
 */
package com.evvenor.tuiyijunren.ui.fragement.task;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Test support of the task area: the backend stand-in, a signed-in user, waiting and reading the screen. */
public final class TaskSession {

    public static final String BASE = "http://203.0.113.10:8772/tyjrjypx";

    private TaskSession() {
    }

    /** Starts the stand-in and signs {@code user} in as the app does: session cookie, then the stored user record. */
    public static BackendServer start(String user) throws IOException {
        BackendServer server = BackendServer.start(0);
        server.pointJvmHere();
        OkHttpManager.getInstance().getOkHttpCookieJar().clear();
        HttpURLConnection page = (HttpURLConnection) new URL(BASE + "/stub/signin?user=" + user).openConnection();
        page.setInstanceFollowRedirects(false);
        String location = page.getHeaderField("Location");
        page.disconnect();
        // The session is whatever follows the last sessionid= in the redirect's Location. The
        // request does not follow redirects so that this header stays readable.
        String session = location.substring(location.lastIndexOf("sessionid=") + "sessionid=".length());
        HttpUrl url = HttpUrl.parse(BASE);
        OkHttpManager.getInstance().getOkHttpCookieJar().saveFromResponse(url,
                Collections.singletonList(Cookie.parse(url, "JSESSIONID=" + session)));
        // Looks the user up by name in the server's store and takes the first match; if no record
        // has that name, get(0) throws.
        String id = server.store().find("member/user", GsonUtil.GsonToBean("{\"name\":\"" + user + "\"}",
                com.google.gson.JsonObject.class)).get(0).get("id").getAsString();
        HttpURLConnection record = (HttpURLConnection) new URL(BASE + "/member/user/" + id).openConnection();
        try (InputStream in = record.getInputStream()) {
            AccountUtils.saveUserInfo(GsonUtil.GsonToBean(new String(in.readAllBytes(), StandardCharsets.UTF_8), UserInfo.class));
        }
        return server;
    }

    /** Idles the main looper until {@code done} holds (the stand-in answers on other threads). */
    public static void waitFor(String what, BooleanSupplier done) {
        // Thirty-second budget. The looper is idled before each check, so callbacks that have been
        // posted run before the condition is read.
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last check after the deadline, which fails with the label of what was awaited.
        assertTrue("timed out waiting for " + what, done.getAsBoolean());
    }

    /** The texts of the shown TextViews under {@code root}, in tree order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // GONE and INVISIBLE views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out. An EditText is a TextView, so typed input is included.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Depth-first, with each parent before its children, which gives tree order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
