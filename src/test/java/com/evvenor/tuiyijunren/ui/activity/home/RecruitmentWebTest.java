/*
 * Robolectric tests that the three recruitment web screens load the recruitment page with the
 * current session id as the token, plus a pageIndex. The backend comes from OrgBackend and a user
 * is signed in before each screen is built. assertOpens checks the title and waits for the web
 * view's load. It then compares the loaded URL with one built from PAGE, the JSESSIONID cookie
 * that OkHttp holds for the getSessionId endpoint, and the page index.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.signInAs;
import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.BaseWebActivity;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.activity.OrgBackend;
import com.evvenor.tuiyijunren.ui.activity.mine.JianLiZhongXinActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.QiuZhiJinZhanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import backend.BackendServer;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * The recruitment web app's pages (job postings, my résumé, my applications) open
 * with the session id that getSessionId hands over, once getBaseToken finds the session alive.
 */
@RunWith(RobolectricTestRunner.class)
public class RecruitmentWebTest {

    /**
     * Fixed prefix of the expected URL; the session id follows, then "&pageIndex=" and the index.
     */
    private static final String PAGE = "http://203.0.113.10:8770/wxh5-app/#/pages/login/loadcodeApp?token=";
    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = OrgBackend.start();
        // The sign-in creates the session whose cookie session() reads back.
        signInAs("1600000000000000001");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void jobPostingsOpenWithTheSessionToken() {
        // The postings screen takes its page index from this extra; the résumé and applications
        // screens are expected to use 2 and 3 without one.
        Intent intent = new Intent().setClassName("com.evvenor.tuiyijunren", ZhaoPinActivity.class.getName())
                .putExtra("pageIndex", "1");
        assertOpens(Robolectric.buildActivity(ZhaoPinActivity.class, intent).setup().get(), "招聘信息", "1");
    }

    @Test
    public void myResumeOpensWithTheSessionToken() {
        assertOpens(Robolectric.buildActivity(JianLiZhongXinActivity.class).setup().get(), "简历中心", "2");
    }

    @Test
    public void myApplicationsOpenWithTheSessionToken() {
        assertOpens(Robolectric.buildActivity(QiuZhiJinZhanActivity.class).setup().get(), "求职进展", "3");
    }

    private static void assertOpens(BaseWebActivity screen, String title, String pageIndex) {
        assertEquals(title, ((TextView) screen.findViewById(R.id.tv_main_title)).getText().toString());
        // The URL is loaded only after the session requests answer, so the test polls until the
        // web view has one.
        waitUntil(() -> shadowOf(screen.webView).getLastLoadedUrl() != null);
        // The token must equal the live JSESSIONID, so a stale or empty id fails the comparison.
        assertEquals(PAGE + session() + "&pageIndex=" + pageIndex, shadowOf(screen.webView).getLastLoadedUrl());
    }

    private static String session() {
        // Asks the app's own cookie jar which cookies it would send to getSessionId, so the value
        // is the one the app used.
        for (Cookie cookie : OkHttpManager.getInstance().getOkHttpCookieJar()
                .loadForRequest(HttpUrl.parse(OrgBackend.BASE + "/member/home/getSessionId"))) {
            if (cookie.name().equals("JSESSIONID")) {
                return cookie.value();
            }
        }
        // Fails the test if the jar holds no JSESSIONID for that URL.
        throw new AssertionError("no session");
    }
}
