/*
 * Shared helpers for the mine-screen tests. signIn reads a session id from the redirect that the
 * backend's sign-in page answers with, stores it as a JSESSIONID cookie in SPUtils and in the
 * OkHttpManager cookie jar, saves a UserInfo that holds only the id, and then runs
 * UserInfoPresenter.getUserInfo until its callback fires. idleUntil runs the Robolectric main
 * looper in small steps until a condition holds. signIn itself waits through idleUntil, so it has
 * to be called after the server is running, as every @Before here does.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.presenter.UserInfoPresenter;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.uiinterface.IUserInfoView;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Test support for the mine screens: signing in at the stand-in and waiting on the main looper. */
final class MineTestSupport {

    /**
     * Host, port and context path that signIn and SettingsTest.signedIn build their request URLs
     * on.
     */
    static final String BASE = "http://203.0.113.10:8772/tyjrjypx";

    private MineTestSupport() {
    }

    /** Opens a session for the seeded user and stores the account the way the app does (UserInfoPresenter). */
    static void signIn(String name, String id) {
        try {
            // Redirects are turned off so the Location header of the sign-in answer can be read;
            // getHeaderField sends the request.
            HttpURLConnection page = (HttpURLConnection) new URL(BASE + "/stub/signin?user=" + name).openConnection();
            page.setInstanceFollowRedirects(false);
            String location = page.getHeaderField("Location");
            page.disconnect();
            // The value is everything after the last "sessionid=" in the redirect target; for
            // example, ".../x?sessionid=abc" gives "JSESSIONID=abc".
            String cookie = "JSESSIONID=" + location.substring(location.lastIndexOf("sessionid=") + "sessionid=".length());
            SPUtils.getInstance().put("cookie", cookie);
            HttpUrl url = HttpUrl.parse(BASE);
            // The same cookie also goes into the OkHttp jar for BASE's host, so requests made
            // through OkHttpManager carry the session.
            OkHttpManager.getInstance().getOkHttpCookieJar().saveFromResponse(url, Collections.singletonList(Cookie.parse(url, cookie)));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Only the id is set here; the full record is requested by the presenter call below.
        UserInfo stored = new UserInfo();
        stored.setObj(new UserInfo.ObjBean());
        stored.getObj().setId(id);
        AccountUtils.saveUserInfo(stored);
        // A one-element array lets the anonymous callback set a flag that the idleUntil lambda can
        // read, since captured locals must be effectively final.
        boolean[] done = new boolean[1];
        new UserInfoPresenter(new IUserInfoView() {
            @Override
            public void onReceiveUserInfo(UserInfo userInfo) {
                done[0] = true;
            }

            @Override
            public void oReceiveUserInfoErr(String msg) {
                throw new AssertionError(msg);
            }
        }).getUserInfo();
        idleUntil(() -> done[0]);
    }

    /**
     * The condition is checked only after each 10 ms looper step, so the looper always runs at
     * least once. The 5 ms real sleep gives background threads time to post their answers. The 30
     * s deadline counts wall-clock time.
     */
    static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            // advances the looper clock too, so delayed posts (the address picker opens after 300 ms) run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The latest toast is put into the failure message because most screens report errors
        // through a toast.
        throw new AssertionError("the screen did not get there in time; last toast: " + ShadowToast.getTextOfLatestToast());
    }
}
