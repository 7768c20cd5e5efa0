/*
 * Gives the training tests a running backend and a signed-in user. start starts a BackendServer,
 * calls its pointJvmHere and empties OkHttpManager's cookie jar; signIn, called after it, takes a
 * session from the sign-in endpoint, saves the cookie, user id and ID card, and loads the user's
 * profile into MyApplication.sUserInfoBean. seedProfile and clearProfile write and wipe the three
 * profile collections in the server's store, and stop clears the user and stops the server.
 * idleUntil and await let tests wait on the main looper for callbacks and for Kotlin suspend
 * functions called from Java, and texts collects visible text for assertions.
 */
package com.evvenor.tuiyijunren.ui.activity.peixunbaoming;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.evvenor.tuiyijunren.app.MyApplication;
import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import backend.BackendServer;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Test helpers of the training area: the backend stand-in with a signed-in veteran, waiting for callbacks and coroutines. */
public final class PeixunBackend {

    /**
     * Root from which the sign-in, profile and cookie URLs are built.
     */
    public static final String BASE = "http://203.0.113.10:8772/tyjrjypx";
    /**
     * Sent as the user on sign-in, set as AccountUtils.sUserId, used in the profile fetch and in
     * the sign-up seeds.
     */
    public static final String USER_ID = "1600000000000000001";
    /**
     * Saved as "shenfenzheng" and written into each of the three seeded profile records, so
     * lookups by ID card find the seed.
     */
    public static final String CARD = "150102198001011234";

    private PeixunBackend() {
    }

    public static BackendServer start() {
        try {
            BackendServer server = BackendServer.start(0);
            server.pointJvmHere();
            // Emptying the jar drops sessions from earlier tests; signIn has to follow start, or
            // its cookie would be cleared too.
            OkHttpManager.getInstance().getOkHttpCookieJar().clear();
            return server;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Signs 张伟 in through the sign-in stand-in, as WebLoginActivity keeps it: cookie, user id, ID card. */
    public static void signIn() {
        try {
            HttpURLConnection page = (HttpURLConnection) new URL(BASE + "/stub/signin?user=" + USER_ID).openConnection();
            // Redirects are not followed, so the session id can be cut from the Location header
            // after its last "sessionid=".
            page.setInstanceFollowRedirects(false);
            String location = page.getHeaderField("Location");
            page.disconnect();
            String cookie = "JSESSIONID=" + location.substring(location.lastIndexOf("sessionid=") + "sessionid=".length());
            SPUtils.getInstance().put("cookie", cookie);
            HttpUrl url = HttpUrl.parse(BASE);
            OkHttpManager.getInstance().getOkHttpCookieJar().saveFromResponse(url, Collections.singletonList(Cookie.parse(url, cookie)));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        AccountUtils.sUserId = USER_ID;
        SPUtils.getInstance().put("shenfenzheng", CARD);
        // The profile is read with a plain URL stream and parsed into UserInfo, so screens reading
        // MyApplication.sUserInfoBean see the signed-in user.
        try (java.io.InputStream in = new URL(BASE + "/member/user/" + USER_ID).openStream()) {
            MyApplication.sUserInfoBean = GsonUtil.GsonToBean(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8), UserInfo.class);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Stops the stand-in and forgets the signed-in user. */
    public static void stop(BackendServer server) {
        // The user is cleared before the server stops, so a following test does not start with a
        // profile left over from this one.
        MyApplication.sUserInfoBean = null;
        server.stop();
    }

    /** The veteran's profile records (basic, army service, employment) as the records pages store them. */
    public static void seedProfile(BackendServer server) {
        // Clearing first means the three collections hold only the records written here, whatever
        // an earlier test stored.
        clearProfile(server);
        server.store().put("zenggu/jichuxinx", json("{userid1:'" + USER_ID + "',shenfenzheng:'" + CARD + "',xingming:'张伟',"
                + "xingbie:'男',birthday2:'1980-01',wenhuachengdu:'大学本科',zhengzhimianmao:'中共党员',anzhidimengshi:'呼和浩特市',"
                + "anzhidiqixian:'新城区',home:'呼和浩特市新城区1号',tel2:'13800000001',usercertdoc:'/upload/s/id.png',certificate:'/upload/s/zs.png'}"));
        server.store().put("zenggu/canjunxinxi", json("{shenfenzheng:'" + CARD + "',ruwuriqi:'1998-12-01',tuiyiriqi:'2014-12-01',anzhifangshi:'自主就业'}"));
        // The employment record carries the ID card as flowUser, not as shenfenzheng like the
        // other two.
        server.store().put("zenggu/jyxx", json("{flowUser:'" + CARD + "',ygzdw:'呼和浩特市退役军人服务中心'}"));
    }

    /** Removes the profile records the seed files hold (basic, army service, employment). */
    public static void clearProfile(BackendServer server) {
        for (String collection : new String[]{"zenggu/jichuxinx", "zenggu/canjunxinxi", "zenggu/jyxx"}) {
            // An empty JsonObject is passed to find as the filter, and each record it returns is
            // deleted by its "id" field.
            for (JsonObject record : server.store().find(collection, new JsonObject())) {
                server.store().delete(collection, record.get("id").getAsString());
            }
        }
    }

    public static JsonObject json(String text) {
        // Gson's parseString reads leniently, so the single-quoted, unquoted-key text of the seeds
        // parses.
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** Idles the main looper (where the callbacks come) until the condition holds, thirty seconds at most. */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        // The condition is checked before the first idle, so a condition that already holds
        // returns at once. idleFor advances the looper clock by 10 ms each round, so delayed posts
        // run as well as due ones; the final assertTrue fails the test on timeout.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no answer from the backend stand-in", condition.getAsBoolean());
    }

    /** Runs a suspend function from Java and idles the main looper until it has returned. */
    @SuppressWarnings("unchecked")
    public static <T> T await(Function<Continuation<Object>, Object> call) {
        // One-element arrays are the holders the anonymous continuation can write to, since a
        // captured local cannot be reassigned.
        Object[] result = new Object[1];
        boolean[] done = new boolean[1];
        // From Java a suspend function takes the continuation as its last argument and returns
        // either its result or the COROUTINE_SUSPENDED marker.
        Object first = call.apply(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object value) {
                result[0] = value;
                done[0] = true;
            }
        });
        // Anything but the marker means the function finished without suspending and first is its
        // result.
        if (first != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return (T) first;
        }
        // Otherwise the answer comes through resumeWith; a failed Result is rethrown here, and a
        // successful one is the value itself, so it is cast directly.
        idleUntil(() -> done[0]);
        ResultKt.throwOnFailure(result[0]);
        return (T) result[0];
    }

    /** The texts shown under a view, in order. */
    public static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // Only the view's own visibility is checked, so a visible TextView inside a GONE parent is
        // still listed; parents come before their children, children in order.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(texts(group.getChildAt(i)));
            }
        }
        return found;
    }
}
