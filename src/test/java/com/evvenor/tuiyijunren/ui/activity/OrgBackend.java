package com.evvenor.tuiyijunren.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import backend.BackendServer;
import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Response;

/** Test support for the address-book screens: the backend stand-in, sign-in, waiting on the main looper, texts on screen. */
public final class OrgBackend {

    public static final String BASE = "http://203.0.113.10:8772/tyjrjypx";

    private OrgBackend() {
    }

    public static BackendServer start() throws IOException {
        BackendServer server = BackendServer.start(0);
        server.pointJvmHere();
        OkHttpManager.getInstance().getOkHttpCookieJar().clear();
        com.evvenor.tuiyijunren.app.MyApplication.sUserInfoBean = null;
        AccountUtils.sUserId = "";
        return server;
    }

    /** Signs in (user id) through the stand-in's sign-in page and stores the user as the app does after login. */
    public static void signInAs(String userId) {
        try {
            HttpURLConnection page = (HttpURLConnection) new URL(BASE + "/stub/signin?user=" + userId).openConnection();
            page.setInstanceFollowRedirects(false);
            String location = page.getHeaderField("Location");
            page.disconnect();
            String cookie = "JSESSIONID=" + location.substring(location.lastIndexOf("sessionid=") + "sessionid=".length());
            HttpUrl url = HttpUrl.parse(BASE);
            OkHttpManager.getInstance().getOkHttpCookieJar().saveFromResponse(url, Collections.singletonList(Cookie.parse(url, cookie)));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        String[] body = new String[1];
        OkHttpManager.getInstance().get(BASE + "/member/user/" + userId, answer(body));
        waitUntil(() -> body[0] != null);
        AccountUtils.saveUserInfo(GsonUtil.GsonToBean(body[0], UserInfo.class));
    }

    /** POSTs an empty JSON body through the app's client (with its session) and returns the answer. */
    public static String post(String url) {
        String[] body = new String[1];
        OkHttpManager.getInstance().postJson(url, null, answer(body));
        waitUntil(() -> body[0] != null);
        return body[0];
    }

    private static CallBackUTF8 answer(String[] body) {
        return new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String result) {
                body[0] = result;
            }

            @Override
            public void onError(Call call, IOException e) {
                throw new AssertionError(e);
            }

            @Override
            public void onComplete(String msg) {
                throw new AssertionError(msg);
            }
        };
    }

    /** Idles the main looper until the condition holds (answers arrive on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting for the screen", condition.getAsBoolean());
    }

    /** The texts of the visible TextViews under {@code view} (none while it is null), in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view != null) {
            collect(view, texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The visible view under {@code root} showing {@code text}, for clicking its row. */
    public static View viewWithText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the list until a row showing {@code text} is on screen; false when no row shows it. */
    public static boolean scrollTo(RecyclerView list, String text) {
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int i = 0; i < count && viewWithText(list, text) == null; i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return viewWithText(list, text) != null;
    }

    /** Clicks the list row (direct child of the RecyclerView) that shows {@code text}. */
    public static void clickRow(View recycler, String text) {
        View view = viewWithText(recycler, text);
        if (view == null) {
            throw new AssertionError("no row shows " + text + " in " + texts(recycler));
        }
        while (view.getParent() != recycler) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
