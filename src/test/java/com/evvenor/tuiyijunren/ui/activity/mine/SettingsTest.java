/*
 * Tests the settings screen and the account-security screen, each against a fresh BackendServer
 * and signed in as zhangwei. They cover the version check dialog and the market intent it opens,
 * and the intents the agreement, privacy and security rows start, including a web page loaded from
 * the backend. They also check that the delete-account and change-password dialogs can be
 * cancelled with the user still signed in, and that logging out ends the session on the server.
 * Session state on the server is checked by signedIn over plain HttpURLConnection, so it does not
 * depend on the app's OkHttp client.
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import static com.evvenor.tuiyijunren.ui.activity.mine.MineTestSupport.idleUntil;
import static com.evvenor.tuiyijunren.ui.activity.mine.MineTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.activity.CommonWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/**
 * Settings and account security. Logging out and deleting the account end in
 * killProcess/System.exit, which would end the test JVM: the tests stop at the confirmation, or at
 * the server's side of the leave request.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        // start(0) is given port 0, and the server is stopped again in stopServer after each test.
        server = BackendServer.start(0);
        server.pointJvmHere();
        // The jar is cleared so the session from the previous test's sign-in is not sent.
        OkHttpManager.getInstance().getOkHttpCookieJar().clear();
        signIn("zhangwei", "1600000000000000001");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void versionCheckFindsTheNewerReleaseAndOffersTheStore() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The version text is read right after setup with no wait.
        assertEquals("检查新版本 1.0", ((TextView) settings.findViewById(R.id.tv_account_update_version)).getText().toString());

        settings.findViewById(R.id.rl_account_update).performClick();
        // The check answers asynchronously, so the test waits until the dialog exists and is
        // showing.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本，请更新！", ((TextView) update.findViewById(R.id.confirm_dialog_msg_tv)).getText().toString());

        update.findViewById(R.id.confirm_dialog_ok_btn).performClick();
        // Confirming opens a market URI for the app's own package.
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals("market://details?id=com.evvenor.tuiyijunren", store.getDataString());
    }

    @Test
    public void agreementAndPrivacyOpenTheirPages() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.yonghu_xieyi_ll).performClick();
        Intent agreement = shadowOf(settings).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getStringExtra("url").endsWith("/app_userxieyi.html"));
        // the page comes from the backend
        WebView page = Robolectric.buildActivity(CommonWebActivity.class, agreement).setup().get().findViewById(R.id.common_web);
        idleUntil(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("使用本应用即表示您同意本协议"));

        settings.findViewById(R.id.yinsixieyi_ll).performClick();
        // Only the URL suffix is checked for the privacy page.
        assertTrue(shadowOf(settings).getNextStartedActivity().getStringExtra("url").endsWith("/app_yinsi.html"));

        settings.findViewById(R.id.rl_account_safe).performClick();
        assertEquals(AcountSafeActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deletingTheAccountAndChangingThePasswordAskFirst() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // "delete_account" and "reset_password" are the tags under which the two screens add their
        // dialog fragments.
        settings.findViewById(R.id.zhanghao_zhuxiao_ll).performClick();
        assertEquals("注销账号", cancelDialog(settings, "delete_account"));

        AcountSafeActivity safe = Robolectric.buildActivity(AcountSafeActivity.class).setup().get();
        safe.findViewById(R.id.rl_modify_psw).performClick();
        assertEquals("修改密码", cancelDialog(safe, "reset_password"));
        // nobody was signed out
        assertTrue(AccountUtils.isLogin());
    }

    @Test
    public void loggingOutEndsTheSessionAtTheServer() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The cookie signIn stored; the same value is sent by hand in signedIn.
        String cookie = SPUtils.getInstance().getString("cookie");
        assertTrue(signedIn(cookie));
        settings.findViewById(R.id.tv_login_out).performClick();
        // the answer is not handed to the screen: it signs out locally and ends the process (System.exit)
        long deadline = System.currentTimeMillis() + 30_000;
        // The server is polled every 20 ms for up to 30 s until the session is gone.
        while (signedIn(cookie) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertFalse(signedIn(cookie));
        // let the answer reach this test's main looper, which is cleared (not run) when the test ends
        Thread.sleep(1000);
    }

    /** Whether the stand-in still knows the session of this cookie. */
    private static boolean signedIn(String cookie) throws IOException {
        // A non-2xx answer makes getInputStream throw IOException; any body without
        // "success":false counts as still signed in.
        HttpURLConnection c = (HttpURLConnection) new URL(MineTestSupport.BASE + "/member/user/getLoginUser").openConnection();
        c.setRequestProperty("Cookie", cookie);
        try (InputStream in = c.getInputStream()) {
            return !new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"success\":false");
        }
    }

    /** The title of the two-button dialog; its second button closes it without a request. */
    private static String cancelDialog(FragmentActivity activity, String tag) {
        // The click commits the dialog fragment through the main looper, so the looper is idled
        // before the fragment is looked up by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        String title = ((TextView) dialog.requireView().findViewById(R.id.tv_double_title)).getText().toString();
        // The second button is clicked and the looper idled again; the dialog counts as closed if
        // it was removed or is no longer visible.
        dialog.requireView().findViewById(R.id.btn_double_second).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag(tag) == null || !dialog.isVisible());
        // Cancelling must not finish the screen that opened the dialog.
        assertTrue(!activity.isFinishing());
        return title;
    }
}
