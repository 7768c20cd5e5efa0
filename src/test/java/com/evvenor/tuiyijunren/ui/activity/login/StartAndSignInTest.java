package com.evvenor.tuiyijunren.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.activity.MainActivity;
import com.evvenor.tuiyijunren.ui.activity.WebLoginActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.LoginActivity;
import com.evvenor.tuiyijunren.ui.fragement.MineFragment;
import com.evvenor.tuiyijunren.ui.fragement.home.NewsFragment;
import com.evvenor.tuiyijunren.ui.fragement.newhome.NewHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** The start: the launcher routes to the sign-in page, the page's jnet:// redirect signs in and opens the tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartAndSignInTest {

    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        server.pointJvmHere();
        AccountUtils.clearUserInfo();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void withoutAStoredUserTheStartSignsInThroughThePageAndOpensTheTabs() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                .getComponent().getClassName().endsWith("mine.LoginActivity"));
        LoginActivity start = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent toSignIn = shadowOf(start).getNextStartedActivity();
        assertEquals(WebLoginActivity.class.getName(), toSignIn.getComponent().getClassName());
        assertTrue(start.isFinishing());

        WebLoginActivity page = Robolectric.buildActivity(WebLoginActivity.class, toSignIn).setup().get();
        WebView web = page.findViewById(R.id.web_login);
        String redirect = signInRedirect("zhangwei");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(redirect));
        idleUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent toMain = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(AccountUtils.isLogin());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        assertTrue(shown(main) instanceof NewHomeFragment);
        main.findViewById(R.id.ll_mine_btn_parent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof MineFragment);
        main.findViewById(R.id.ll_recommend_btn_parent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof NewsFragment);
    }

    @Test
    public void anExpiredSessionShowsTheReLoginToast() {
        Intent timeout = new Intent(RuntimeEnvironment.getApplication(), WebLoginActivity.class).putExtra("timeout", true);
        Robolectric.buildActivity(WebLoginActivity.class, timeout).setup();
        assertEquals("登陆超时，请重新登陆", ShadowToast.getTextOfLatestToast());
    }

    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    private static String signInRedirect(String user) throws Exception {
        HttpURLConnection page = (HttpURLConnection) new URL("http://203.0.113.10:8772/tyjrjypx/stub/signin?user=" + user).openConnection();
        page.setInstanceFollowRedirects(false);
        String location = page.getHeaderField("Location");
        page.disconnect();
        assertNotNull(location);
        return location;
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    private static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("no answer from the backend stand-in", condition.getAsBoolean());
    }
}
