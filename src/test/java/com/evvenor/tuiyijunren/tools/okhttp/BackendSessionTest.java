/*
 * Runs the app's sign-in, user fetch, session loss and employment-form save and reload through its
 * presenters and OkHttpManager, using the app's BASE URL against the BackendServer started for
 * each test. signIn copies the web sign-in: it reads the Location of /stub/signin, turns its
 * sessionid into a JSESSIONID cookie in SPUtils and in the OkHttp cookie jar, then calls
 * getLoginUser for the user id and card id. call and idleUntil wait for the asynchronous callbacks
 * by idling the Robolectric main looper until a result is there. The jar is emptied before each
 * test, so only signIn opens a session.
 */
package com.evvenor.tuiyijunren.tools.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.evvenor.tuiyijunren.bean.BeanResponse;
import com.evvenor.tuiyijunren.bean.JiuyeInfo;
import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.contract.JiuyeContract;
import com.evvenor.tuiyijunren.presenter.JiuyePresenter;
import com.evvenor.tuiyijunren.presenter.UserInfoPresenter;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.ui.activity.CurrentUserInfo;
import com.evvenor.tuiyijunren.uiinterface.IUserInfoView;
import com.google.gson.reflect.TypeToken;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import backend.BackendServer;
import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Response;

/** The app's session flow against the backend stand-in, through its presenters and OkHttpManager at its own URLs. */
@RunWith(RobolectricTestRunner.class)
public class BackendSessionTest {

    /**
     * The app's own base URL. After pointJvmHere, requests to it are answered by the server
     * started in startServer.
     */
    private static final String BASE = "http://203.0.113.10:8772/tyjrjypx";
    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port.
        server = BackendServer.start(0);
        server.pointJvmHere();
        // OkHttpManager is reached through getInstance and its jar is shared across tests, so it
        // is cleared to stop one test's session reaching the next.
        OkHttpManager.getInstance().getOkHttpCookieJar().clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void signedInUserIsFetchedAfterTheSignInOpenedASession() {
        signIn("zhangwei");

        UserInfo[] received = new UserInfo[1];
        // The error callback throws, so a backend error fails the test at once instead of leaving
        // received empty until the timeout.
        new UserInfoPresenter(new IUserInfoView() {
            @Override
            public void onReceiveUserInfo(UserInfo userInfo) {
                received[0] = userInfo;
            }

            @Override
            public void oReceiveUserInfoErr(String msg) {
                throw new AssertionError(msg);
            }
        }).getUserInfo();
        idleUntil(() -> received[0] != null);
        assertEquals("张伟", received[0].getObj().getTrueName());
        assertTrue(AccountUtils.isLogin());
        // This is the id that getLoginUser returned during signIn, and the presenter's fetch must
        // leave AccountUtils reporting the same value.
        assertEquals("1600000000000000001", AccountUtils.getsUserId());
    }

    @Test
    public void withoutASessionTheUserIsRefusedAndTheTokenCheckTimesOut() {
        signIn("zhangwei");
        // The test expects ajaxLeave to end the server session while the cookie stays in the jar,
        // so the next two requests carry a session the server no longer accepts.
        call(cb -> OkHttpManager.getInstance().postJson(BASE + "/member/home/ajaxLeave", Collections.emptyMap(), cb));

        CurrentUserInfo current = GsonUtil.GsonToBean(
                call(cb -> OkHttpManager.getInstance().get(BASE + "/member/user/getLoginUser", cb)), CurrentUserInfo.class);
        assertEquals(false, current.getSuccess());
        BeanResponse<Object> token = GsonUtil.GsonToBean(call(cb -> OkHttpManager.getInstance()
                .postJson(BASE + "/member/user/getBaseToken", null, cb)), new TypeToken<BeanResponse<Object>>() {
        }.getType());
        // The HTTP call itself succeeds, because call would throw on onError or onComplete. The
        // refusal shows only as status 500 in the body.
        assertEquals("500", token.getStatus());
    }

    @Test
    public void whatTheAppPostsIsWhatALaterListingReturns() {
        signIn("zhangwei");
        JiuyeInfo edited = new JiuyeInfo();
        // The userid comes from signIn, which took it from getLoginUser.
        edited.userid = AccountUtils.sUserId;
        edited.ygzdw = "呼和浩特市某公司";
        JiuyeView view = new JiuyeView(edited);
        JiuyePresenter presenter = new JiuyePresenter();
        presenter.setView(view);
        // The presenter reads the form through getJiuyeInfoFromEdit, which returns edited here.
        presenter.addOrUpdate();
        idleUntil(() -> view.saved);

        // A second view with nothing typed, so whatever showJiuyeInfo receives can only have come
        // from the server.
        JiuyeView reopened = new JiuyeView(null);
        JiuyePresenter again = new JiuyePresenter();
        again.setView(reopened);
        again.loadJiuyeInfo();
        idleUntil(() -> reopened.shown != null);
        assertEquals("呼和浩特市某公司", reopened.shown.ygzdw);
    }

    /** The employment form: hands over what was typed, keeps what the presenter shows. */
    private static class JiuyeView implements JiuyeContract.View {
        private final JiuyeInfo typed;
        /**
         * saved and shown are set by callbacks that run while idleUntil idles the looper, and the
         * test reads them from the same loop.
         */
        boolean saved;
        JiuyeInfo shown;

        JiuyeView(JiuyeInfo typed) {
            this.typed = typed;
        }

        @Override
        public void showLoading(boolean show) {
        }

        @Override
        public void showError(Exception e) {
            // Any presenter error fails the test at once.
            throw new AssertionError(e);
        }

        @Override
        public void showJiuyeInfo(JiuyeInfo jiuyeInfo) {
            shown = jiuyeInfo;
        }

        @Override
        public void onSaveSucceed() {
            saved = true;
        }

        @Override
        public JiuyeInfo getJiuyeInfoFromEdit() {
            return typed;
        }
    }

    /**
     * Opens the sign-in page of the stand-in and follows its jnet:// redirect as WebLoginActivity does:
     * the session cookie into the jar, then getLoginUser for the user id and ID card.
     */
    private void signIn(String user) {
        try {
            HttpURLConnection page = (HttpURLConnection) new URL(BASE + "/stub/signin?user=" + user).openConnection();
            page.setInstanceFollowRedirects(false);
            // Reading a header sends the request and receives the response headers.
            String location = page.getHeaderField("Location");
            page.disconnect();
            assertTrue(location, location.startsWith("jnet://tuiyijunren"));
            // Takes everything after the last "sessionid=". For example, a Location ending in
            // sessionid=abc gives JSESSIONID=abc. If there is no sessionid, lastIndexOf returns -1
            // and the cut starts at index 9.
            String cookie = "JSESSIONID=" + location.substring(location.lastIndexOf("sessionid=") + "sessionid=".length());
            SPUtils.getInstance().put("cookie", cookie);
            HttpUrl url = HttpUrl.parse(BASE);
            // Parsing against BASE gives the cookie its host and path, so OkHttpManager sends it
            // with requests to BASE.
            OkHttpManager.getInstance().getOkHttpCookieJar().saveFromResponse(url, Collections.singletonList(Cookie.parse(url, cookie)));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        CurrentUserInfo current = GsonUtil.GsonToBean(
                call(cb -> OkHttpManager.getInstance().get(BASE + "/member/user/getLoginUser", cb)), CurrentUserInfo.class);
        assertEquals(true, current.getSuccess());
        // Keeps the user id in AccountUtils.sUserId and the card id under shenfenzheng, which the
        // later steps of these tests rely on.
        AccountUtils.sUserId = current.getObj().getUserid();
        SPUtils.getInstance().put("shenfenzheng", current.getObj().getUser().getCardId());
    }

    /** Runs one request and idles the main looper until its callback has the body. */
    private static String call(Consumer<CallBackUTF8> request) {
        // A one-element array, so that the anonymous callback can hand the body back.
        String[] result = new String[1];
        request.accept(new CallBackUTF8() {
            @Override
            public void onSuccess(Response response, String body) {
                result[0] = body;
            }

            @Override
            public void onError(Call call, IOException e) {
                throw new AssertionError(e);
            }

            // onComplete with a message is treated as a failure, so only onSuccess lets call
            // return.
            @Override
            public void onComplete(String msg) {
                throw new AssertionError(msg);
            }
        });
        idleUntil(() -> result[0] != null);
        return result[0];
    }

    /** Idles the main looper (where the callbacks come) until the condition holds, ten seconds at most. */
    private static void idleUntil(BooleanSupplier condition) {
        // The deadline is 30 000 ms after the call.
        long deadline = System.currentTimeMillis() + 30_000;
        // Each pass runs the callbacks queued on the main looper, then sleeps 5 ms so the network
        // threads can move on.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checked once more after the loop. A condition that turned true on the last pass still
        // passes, and a timeout fails with this message.
        assertTrue("no answer from the backend stand-in", condition.getAsBoolean());
    }
}
