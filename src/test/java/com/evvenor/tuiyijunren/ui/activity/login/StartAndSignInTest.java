/*
 * Drives the app's start-up and account screens under Robolectric against a local BackendServer.
 * The launcher activity hands over to the web sign-in page. A redirect fetched from the server is
 * passed to that page's WebViewClient to sign in, and the MainActivity tabs that result are walked
 * one by one. Further tests cover a stored user's basic-info check, the first-run privacy dialog,
 * registration, the two password-reset flows, a password change and the timeout toast. Server
 * answers arrive off the main thread, so most steps wait in idleUntil, which idles the paused main
 * looper between short sleeps until a condition holds.
 */
package com.evvenor.tuiyijunren.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CommonUtils;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.activity.CommonWebActivityForLogin;
import com.evvenor.tuiyijunren.ui.activity.MainActivity;
import com.evvenor.tuiyijunren.ui.activity.RegisterActivity;
import com.evvenor.tuiyijunren.ui.activity.WebLoginActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.LoginActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.login.ForgetPasswordActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.login.ForgetPasswordSecondActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.login.SetPasswordActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.login.SetPasswordByCodeActivity;
import com.evvenor.tuiyijunren.ui.fragement.MineFragment;
import com.evvenor.tuiyijunren.ui.fragement.basicinfo.BasicInfoFragment;
import com.evvenor.tuiyijunren.ui.fragement.home.ServiceFragment;
import com.evvenor.tuiyijunren.ui.fragement.home.NewsFragment;
import com.evvenor.tuiyijunren.ui.fragement.newhome.NewHomeFragment;
import com.evvenor.tuiyijunren.ui.fragement.task.TaskFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * The start: the launcher routes to the sign-in page, the page's jnet:// redirect signs in and opens the tabs;
 * a stored user goes to the tabs after the basic-info check; the first-run privacy dialog; the native
 * register and password-reset pages. WebLoginActivity ends the process when destroyed: no test destroys it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class StartAndSignInTest {

    /**
     * A new server is started before every test and stopped after it. Tests read server.store() to
     * check what the app sent.
     */
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        // pointJvmHere runs before any activity is built, so requests made during an activity's
        // setup already have this server to answer them.
        server = BackendServer.start(0);
        server.pointJvmHere();
        // Clears any user an earlier test stored, so LoginActivity starts without a stored user
        // unless the test signs one in first.
        AccountUtils.clearUserInfo();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void withoutAStoredUserTheStartSignsInThroughThePageAndOpensTheTabs() throws Exception {
        // The manifest's launcher entry must be mine.LoginActivity, which is the activity the rest
        // of this test starts from.
        assertTrue(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                .getComponent().getClassName().endsWith("mine.LoginActivity"));
        LoginActivity start = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Without a stored user, LoginActivity starts WebLoginActivity during setup and finishes
        // itself straight away.
        Intent toSignIn = shadowOf(start).getNextStartedActivity();
        assertEquals(WebLoginActivity.class.getName(), toSignIn.getComponent().getClassName());
        assertTrue(start.isFinishing());

        // The page is built from the exact intent LoginActivity sent, so any extras on it reach
        // the sign-in page.
        WebLoginActivity page = Robolectric.buildActivity(WebLoginActivity.class, toSignIn).setup().get();
        WebView web = page.findViewById(R.id.web_login);
        String redirect = signInRedirect("zhangwei");
        // No real page loads under Robolectric, so the test calls the page's WebViewClient
        // directly with the redirect URL, as the WebView would on a redirect. The client is
        // expected to sign in from it and open MainActivity.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(redirect));
        // Sign-in finishes asynchronously. peek leaves the intent in the queue so that
        // getNextStartedActivity can take it on the next line.
        idleUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent toMain = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(AccountUtils.isLogin());

        // After each tab click the main looper is idled so the pending fragment transaction
        // commits before shown() looks for the visible fragment. The walk ends on the home tab it
        // started from.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        assertTrue(shown(main) instanceof NewHomeFragment);
        main.findViewById(R.id.ll_mine_btn_parent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof MineFragment);
        main.findViewById(R.id.ll_recommend_btn_parent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof NewsFragment);
        main.findViewById(R.id.ll_discover_btn_parent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof TaskFragment);
        main.findViewById(R.id.ll_complain_btn_parent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof ServiceFragment);
        main.findViewById(R.id.ll_home_btn_parent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof NewHomeFragment);
    }

    @Test
    public void aStoredUserWithBasicInfoGoesStraightToTheTabs() throws Exception {
        signInThroughThePage("zhangwei");
        // With the flag removed, the true value checked at the end can only come from the check
        // LoginActivity makes while it starts.
        SPUtils.getInstance().remove("hasBasicInfo");
        LoginActivity start = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A stored user is routed only after the server's basic-info answer, so the started
        // activity is awaited rather than read at once.
        idleUntil(() -> shadowOf(start).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
        assertTrue(SPUtils.getInstance().getBoolean("hasBasicInfo"));
    }

    @Test
    public void aStoredUserWithoutBasicInfoIsAskedToFillItInNowOrLater() throws Exception {
        // This second account is signed in so that the basic-info check finds nothing and shows
        // the prompt instead of going to the tabs.
        signInThroughThePage("lina");
        SPUtils.getInstance().remove("hasBasicInfo");
        LoginActivity later = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The prompt is recognised by its close_dialog view, because getLatestDialog may still
        // return a dialog from an earlier step.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.close_dialog) != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Closing the prompt dismisses it, opens MainActivity and finishes the start activity:
        // this is the fill-in-later path.
        prompt.findViewById(R.id.close_dialog).performClick();
        assertFalse(prompt.isShowing());
        assertEquals(MainActivity.class.getName(), shadowOf(later).getNextStartedActivity().getComponent().getClassName());
        assertTrue(later.isFinishing());

        LoginActivity now = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Comparing against the old prompt object keeps the wait from passing on the dialog that
        // was already closed.
        idleUntil(() -> ShadowDialog.getLatestDialog() != prompt && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.liji_tianxie) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.liji_tianxie).performClick();
        // The fill-in screen is a container intent whose fragment extra names BasicInfoFragment.
        // It is taken from the application's queue.
        Intent fill = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BasicInfoFragment.class.getName(), fill.getStringExtra("fragment"));
        assertTrue(now.isFinishing());
    }

    @Test
    public void theFirstRunAsksForThePrivacyPolicyWhichCanBeReadAcceptedOrDeclined() {
        // Without policyRead, the sign-in page shows the privacy dialog once the page has finished
        // loading.
        SPUtils.getInstance().remove("policyRead");
        WebLoginActivity page = Robolectric.buildActivity(WebLoginActivity.class).setup().get();
        Dialog policy = policyDialog(page);
        TextView text = policy.findViewById(R.id.confirm_dialog_msg_tv);
        ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(text);
        // The first clickable span in the message opens CommonWebActivityForLogin. Its url extra
        // must end with the policy page.
        Intent read = shadowOf(page).getNextStartedActivity();
        assertEquals(CommonWebActivityForLogin.class.getName(), read.getComponent().getClassName());
        assertTrue(read.getStringExtra("url").endsWith("/app_yinsi.html"));

        // Accepting stores policyRead as true. A second page-finished call then shows no new
        // dialog, so the latest dialog is still this one and the page stays open.
        policy.findViewById(R.id.confirm_dialog_ok_btn).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("policyRead"));
        WebView web = page.findViewById(R.id.web_login);
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
        assertTrue(ShadowDialog.getLatestDialog() == policy && !page.isFinishing());

        // declined: the app closes
        SPUtils.getInstance().remove("policyRead");
        // With the flag removed again, a fresh page shows the dialog. Cancelling finishes the
        // activity and leaves the flag unset.
        WebLoginActivity again = Robolectric.buildActivity(WebLoginActivity.class).setup().get();
        policyDialog(again).findViewById(R.id.confirm_dialog_cancel_btn).performClick();
        assertTrue(again.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("policyRead"));
    }

    @Test
    public void registeringWithTheSmsCodeCreatesTheAccount() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((TextView) register.findViewById(R.id.edit_phone)).setText("13900000009");
        // click() clears the shared double-tap guard first, so presses that come in quick
        // succession are each counted.
        click(register.findViewById(R.id.tv_btn_get_code));
        // The code request is answered off the main thread. Its success toast marks the point
        // where the server holds a code for this number.
        idleUntil(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) register.findViewById(R.id.edit_code)).setText(server.verifyCode("13900000009"));
        ((TextView) register.findViewById(R.id.edit_name)).setText("王新兵");
        ((TextView) register.findViewById(R.id.edit_idcard)).setText("150102199001011234");
        ((TextView) register.findViewById(R.id.et_password_confirm)).setText("abc12345");
        // Submitting with the consent checkbox unticked gives the consent toast and does not
        // finish the page.
        click(register.findViewById(R.id.btn_commit));
        assertEquals("请勾选已阅读并同意《隐私政策》和《用户协议》", ShadowToast.getTextOfLatestToast());

        ((CheckBox) register.findViewById(R.id.checkbox)).setChecked(true);
        click(register.findViewById(R.id.btn_commit));
        // Success is asynchronous: once the page finishes, the success toast and the start of
        // LoginActivity are checked.
        idleUntil(register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        JsonObject byMobile = new JsonObject();
        byMobile.addProperty("mobile", "13900000009");
        // The stored record is looked up by mobile number. It must hold the typed name and the
        // password exactly as typed.
        JsonObject user = server.store().find("member/user", byMobile).get(0);
        assertEquals("王新兵", user.get("trueName").getAsString());
        assertEquals("abc12345", user.get("password").getAsString());
    }

    @Test
    public void aForgottenPasswordIsSetAgainWithTheSmsCode() {
        SetPasswordByCodeActivity reset = Robolectric.buildActivity(SetPasswordByCodeActivity.class).setup().get();
        ((TextView) reset.findViewById(R.id.edit_phone)).setText("13800000001");
        reset.findViewById(R.id.tv_btn_get_code).performClick();
        idleUntil(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // the countdown ticks on a timer thread and shows on the main thread
        TextView getCode = reset.findViewById(R.id.tv_btn_get_code);
        // The countdown label is set through the main looper, which Robolectric keeps paused.
        // After 1.5 s of real time the label is still unchanged, and it changes only once
        // idleUntil runs the queued updates.
        sleep(1500);
        assertFalse(getCode.getText().toString().endsWith("秒后重试"));
        idleUntil(() -> getCode.getText().toString().endsWith("秒后重试"));
        ((TextView) reset.findViewById(R.id.edit_code)).setText("wrong");
        ((TextView) reset.findViewById(R.id.et_password_confirm)).setText("newpass1");
        reset.findViewById(R.id.bt_set_up).performClick();
        // A wrong code brings the error toast. The right code is then entered and the same new
        // password is submitted again.
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        ((TextView) reset.findViewById(R.id.edit_code)).setText(server.verifyCode("13800000001"));
        reset.findViewById(R.id.bt_set_up).performClick();
        idleUntil(reset::isFinishing);
        assertEquals("找回密码成功", ShadowToast.getTextOfLatestToast());
        // The record under this id is the account being reset, and its password now holds the new
        // value.
        assertEquals("newpass1", server.store().get("member/user", "1600000000000000001").get("password").getAsString());
    }

    @Test
    public void theOlderForgottenPasswordPairSetsItAgainWithTheSmsCodeOnceBothEntriesMatch() {
        ForgetPasswordActivity first = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        ((TextView) first.findViewById(R.id.et_phone)).setText("13800000001");
        first.findViewById(R.id.tv_send_verification_code).performClick();
        idleUntil(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) first.findViewById(R.id.et_verification_code)).setText(server.verifyCode("13800000001"));
        first.findViewById(R.id.bt_set_up).performClick();

        // The second page is built from the intent the first page started after the code was
        // entered.
        ForgetPasswordSecondActivity second = Robolectric.buildActivity(ForgetPasswordSecondActivity.class,
                shadowOf(first).getNextStartedActivity()).setup().get();
        ((TextView) second.findViewById(R.id.et_password)).setText("newpass3");
        ((TextView) second.findViewById(R.id.et_password_confirm)).setText("newpass4");
        second.findViewById(R.id.bt_set_up).performClick();
        // No condition is awaited here. A 500 ms sleep and one idle give any answer time to land
        // before the test checks that the mismatch toast shows, the page stays open and the stored
        // password is still the old one.
        sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("两次输入的密码不一致！", ShadowToast.getTextOfLatestToast());
        assertFalse(second.isFinishing());
        assertEquals("123456", server.store().get("member/user", "1600000000000000001").get("password").getAsString());

        ((TextView) second.findViewById(R.id.et_password_confirm)).setText("newpass3");
        second.findViewById(R.id.bt_set_up).performClick();
        idleUntil(second::isFinishing);
        assertEquals("找回密码成功", ShadowToast.getTextOfLatestToast());
        // With matching entries the reset completes, and the stored password takes the first
        // entry.
        assertEquals("newpass3", server.store().get("member/user", "1600000000000000001").get("password").getAsString());
    }

    @Test
    public void theSignedInUserChangesThePasswordOnlyWithTheRightOldOne() throws Exception {
        // Signing in stores the user, so SetPasswordActivity acts for that account. A wrong old
        // password keeps the page open with an error toast.
        signInThroughThePage("zhangwei");
        SetPasswordActivity change = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        ((TextView) change.findViewById(R.id.et_old_password)).setText("654321");
        ((TextView) change.findViewById(R.id.et_password)).setText("newpass2");
        ((TextView) change.findViewById(R.id.et_password_confirm)).setText("newpass2");
        change.findViewById(R.id.bt_set_up).performClick();
        idleUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());

        ((TextView) change.findViewById(R.id.et_old_password)).setText("123456");
        change.findViewById(R.id.bt_set_up).performClick();
        idleUntil(change::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass2", server.store().get("member/user", "1600000000000000001").get("password").getAsString());
    }

    /** Signs in at the sign-in page stand-in as the start does; the user is stored. */
    private static void signInThroughThePage(String user) throws Exception {
        // Builds a page without any intent, feeds it the user's redirect, and waits until
        // MainActivity is started, consuming that intent.
        WebLoginActivity page = Robolectric.buildActivity(WebLoginActivity.class).setup().get();
        WebView web = page.findViewById(R.id.web_login);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(signInRedirect(user)));
        idleUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** The page has loaded: the first-run privacy dialog. */
    private static Dialog policyDialog(WebLoginActivity page) {
        WebView web = page.findViewById(R.id.web_login);
        // Calling onPageFinished by hand is what raises the dialog. The title check fails early if
        // some other dialog is the latest one.
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
        Dialog policy = ShadowDialog.getLatestDialog();
        assertEquals("温馨提示", ((TextView) policy.findViewById(R.id.confirm_dialog_title_tv)).getText().toString());
        return policy;
    }

    private static void sleep(long millis) {
        try {
            // This is a real wall-clock sleep, used to give other threads time to work. An
            // interrupt fails the test.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks past the double-tap guard, whose last press (a static) outlives the test's clock. */
    private static void click(View view) {
        try {
            // Resets the static sLastClickTime to zero through reflection, so the guard treats the
            // press as coming long after the last one. The main looper is then idled so the
            // click's posted work runs.
            java.lang.reflect.Field last = CommonUtils.class.getDeclaredField("sLastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anExpiredSessionShowsTheReLoginToast() {
        // The timeout extra alone makes WebLoginActivity show the re-login toast during setup.
        Intent timeout = new Intent(RuntimeEnvironment.getApplication(), WebLoginActivity.class).putExtra("timeout", true);
        Robolectric.buildActivity(WebLoginActivity.class, timeout).setup();
        assertEquals("登陆超时，请重新登陆", ShadowToast.getTextOfLatestToast());
    }

    private static Fragment shown(MainActivity main) {
        // Returns the first visible fragment the manager holds, or null when none is visible. It
        // relies on the tabs hiding the fragments that are not shown.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    private static String signInRedirect(String user) throws Exception {
        // Redirects are not followed, so the Location header of the sign-in response is returned
        // as the URL to feed to the page. A missing header fails the assertion.
        HttpURLConnection page = (HttpURLConnection) new URL("http://203.0.113.10:8772/tyjrjypx/stub/signin?user=" + user).openConnection();
        page.setInstanceFollowRedirects(false);
        String location = page.getHeaderField("Location");
        page.disconnect();
        assertNotNull(location);
        return location;
    }

    private static WebResourceRequest request(String url) {
        // A minimal request: a main-frame GET marked as a redirect, with no gesture and no
        // headers.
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
        // Polls for up to 30 s, idling the main looper between 5 ms sleeps so that results posted
        // from network threads can run. The final assert reports a timeout.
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
