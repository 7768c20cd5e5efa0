/*
 * Shared helpers for the learning tests, all run on the test thread and blocking there. signIn
 * turns the sign-in redirect into a session cookie in the app's cookie jar, then loads the user
 * and saves it with AccountUtils. waitFor polls a condition while running the main looper, which
 * both HTTP callbacks and UI updates need in order to land. texts and waitForText walk the view
 * tree to read or find the text on screen. rowOf climbs from a found view to its RecyclerView row,
 * so a test can click the row or a view inside it.
 */
package com.evvenor.tuiyijunren.ui.activity.learn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Response;

/** Sign-in, waiting for the backend stand-in, and reading screens, for the learning tests. */
public final class LearnTestSupport {

    /**
     * The base that every request and every expected URL in these tests is built from.
     */
    public static final String BASE = "http://203.0.113.10:8772/tyjrjypx";

    private LearnTestSupport() {
    }

    /** Signs in at the stand-in as WebLoginActivity would and keeps the user as the app does. */
    public static void signIn(String name) throws IOException {
        HttpURLConnection page = (HttpURLConnection) new URL(BASE + "/stub/signin?user=" + name).openConnection();
        // Redirects are turned off so the Location header of the sign-in reply can be read instead
        // of followed.
        page.setInstanceFollowRedirects(false);
        String location = page.getHeaderField("Location");
        page.disconnect();
        // The session id is whatever follows the last "sessionid=" in Location. For example, a
        // Location ending in "?sessionid=abc" gives the cookie "JSESSIONID=abc". A missing header
        // makes location null and fails here.
        String cookie = "JSESSIONID=" + location.substring(location.lastIndexOf("sessionid=") + "sessionid=".length());
        HttpUrl url = HttpUrl.parse(BASE);
        // Saved under BASE in the app's own cookie jar, so the app's later OkHttp requests carry
        // this session.
        OkHttpManager.getInstance().getOkHttpCookieJar().saveFromResponse(url, Collections.singletonList(Cookie.parse(url, cookie)));
        String[] body = new String[1];
        // The profile is fetched through OkHttpManager so that the request uses the cookie just
        // saved.
        OkHttpManager.getInstance().get(BASE + "/member/user/1600000000000000001", new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                body[0] = result;
            }

            @Override
            public void onError(Call call, IOException e) {
            }

            @Override
            public void onComplete(String msg) {
            }
        });
        waitFor(() -> body[0] != null);
        // This line is reached only after a reply has arrived; a failed fetch never sets body[0],
        // so waitFor fails first and nothing is saved.
        AccountUtils.saveUserInfo(GsonUtil.GsonToBean(body[0], UserInfo.class));
    }

    /** Idles the main looper until the condition holds (the stand-in answers on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, "");
    }

    private static void waitFor(BooleanSupplier condition, Object what) {
        // Allows 30 seconds. Each pass runs the queued main-looper tasks, then sleeps 5 ms so the
        // other threads can post their results.
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle and check after the loop lets a result that arrives right at the deadline
        // still pass. The message includes what, whose toString is built for every call.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting " + what, condition.getAsBoolean());
    }

    /** The texts of the shown TextViews under root. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // An invisible or gone view is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Waits until a TextView shows the text, and returns it. */
    public static TextView waitForText(View root, String text) {
        TextView[] found = new TextView[1];
        // The assignment inside the lambda keeps the match from the last poll. The anonymous
        // object's toString makes the timeout message list every text under root.
        waitFor(() -> (found[0] = find(root, text)) != null, new Object() {
            @Override
            public String toString() {
                return "for " + text + " among " + texts(root);
            }
        });
        return found[0];
    }

    private static TextView find(View view, String text) {
        // A match needs the whole text to be equal and the view to be shown. The search is
        // depth-first, so the first match in child order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView child = find(((ViewGroup) view).getChildAt(i), text);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    /** The list row (direct child of its RecyclerView) that holds the view. */
    public static View rowOf(View view) {
        View row = view;
        // Climbs parents until the parent is a RecyclerView; a view outside any RecyclerView ends
        // in an exception once the climb passes the root view.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }
}
