package com.evvenor.tuiyijunren.tools.okhttp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.evvenor.tuiyijunren.bean.JiuyeInfo;
import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.CallBackUTF8;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.ui.activity.CurrentUserInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import backend.BackendServer;
import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Response;

/** The app's session flow against the backend stand-in, through OkHttpManager at the app's own URLs. */
@RunWith(RobolectricTestRunner.class)
public class BackendSessionTest {

    private static final String BASE = "http://203.0.113.10:8772/tyjrjypx";
    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = BackendServer.start(0);
        server.pointJvmHere();
        OkHttpManager.getInstance().getOkHttpCookieJar().clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void signedInUserIsFetchedAfterTheSignInOpenedASession() {
        signIn("zhangwei");

        CurrentUserInfo current = GsonUtil.GsonToBean(
                call(cb -> OkHttpManager.getInstance().get(BASE + "/member/user/getLoginUser", cb)), CurrentUserInfo.class);
        assertEquals(true, current.getSuccess());
        assertEquals("150102198001011234", current.getObj().getUser().getCardId());

        AccountUtils.sUserId = current.getObj().getUserid();
        UserInfo user = GsonUtil.GsonToBean(
                call(cb -> OkHttpManager.getInstance().get(BASE + "/member/user/" + AccountUtils.sUserId, cb)), UserInfo.class);
        assertEquals("200", user.getStatus());
        AccountUtils.saveUserInfo(user);
        assertTrue(AccountUtils.isLogin());
        assertEquals("张伟", AccountUtils.getUser().getTrueName());
    }

    @Test
    public void withoutASessionTheUserIsRefusedAndTheTokenCheckTimesOut() {
        signIn("zhangwei");
        call(cb -> OkHttpManager.getInstance().postJson(BASE + "/member/home/ajaxLeave", Collections.emptyMap(), cb));

        CurrentUserInfo current = GsonUtil.GsonToBean(
                call(cb -> OkHttpManager.getInstance().get(BASE + "/member/user/getLoginUser", cb)), CurrentUserInfo.class);
        assertEquals(false, current.getSuccess());
        JsonObject token = JsonParser.parseString(
                call(cb -> OkHttpManager.getInstance().postJson(BASE + "/member/user/getBaseToken", null, cb))).getAsJsonObject();
        assertEquals("500", token.get("status").getAsString());
    }

    @Test
    public void whatTheAppPostsIsWhatALaterListingReturns() {
        signIn("zhangwei");
        JiuyeInfo info = new JiuyeInfo();
        info.userid = "1600000000000000001";
        info.ygzdw = "呼和浩特市某公司";
        call(cb -> OkHttpManager.getInstance().postBean(BASE + "/zenggu/jyxx", info, cb));

        Map<String, Object> entity = new HashMap<>();
        entity.put("flowUser", "150102198001011234");
        Map<String, Object> pager = new HashMap<>();
        pager.put("current", 1);
        pager.put("size", 1);
        Map<String, Object> request = new HashMap<>();
        request.put("entity", entity);
        request.put("pager", pager);
        JsonObject page = JsonParser.parseString(call(cb -> OkHttpManager.getInstance()
                .postJson(BASE + "/zenggu/jyxx/listing", request, cb))).getAsJsonObject().getAsJsonObject("obj");
        assertEquals(1, page.get("total").getAsInt());
        assertEquals("呼和浩特市某公司", page.getAsJsonArray("records").get(0).getAsJsonObject().get("ygzdw").getAsString());
    }

    /** Opens the sign-in page of the stand-in and takes its jnet:// redirect as WebLoginActivity does. */
    private void signIn(String user) {
        try {
            HttpURLConnection page = (HttpURLConnection) new URL(BASE + "/stub/signin?user=" + user).openConnection();
            page.setInstanceFollowRedirects(false);
            String location = page.getHeaderField("Location");
            page.disconnect();
            assertTrue(location, location.startsWith("jnet://tuiyijunren"));
            String cookie = "JSESSIONID=" + location.substring(location.lastIndexOf("sessionid=") + "sessionid=".length());
            SPUtils.getInstance().put("cookie", cookie);
            HttpUrl url = HttpUrl.parse(BASE);
            OkHttpManager.getInstance().getOkHttpCookieJar().saveFromResponse(url, Collections.singletonList(Cookie.parse(url, cookie)));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs one request and idles the main looper until its callback has the body. */
    private static String call(Consumer<CallBackUTF8> request) {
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

            @Override
            public void onComplete(String msg) {
                throw new AssertionError(msg);
            }
        });
        long deadline = System.currentTimeMillis() + 10_000;
        while (result[0] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertNotNull("no answer from the backend stand-in", result[0]);
        return result[0];
    }
}
