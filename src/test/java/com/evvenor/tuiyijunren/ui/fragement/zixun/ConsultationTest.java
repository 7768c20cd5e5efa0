/*
 * Robolectric tests of the consultation screens against a local BackendServer. They cover the
 * per-type question list and its detail page, the submission form, the public my-messages list,
 * the older policy list, a list whose backend is gone, and the interaction hub with its web pages
 * and hotline. Each test gets a fresh server and an empty cookie jar, and the tests that submit
 * call signIn first. The form is driven through OptionView rows found by their position under a
 * common parent: type fills text fields and pick works picker rows. Every asynchronous result is
 * awaited with idleUntil.
 */
package com.evvenor.tuiyijunren.ui.fragement.zixun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.activity.CommonWebActivity;
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity;
import com.evvenor.tuiyijunren.ui.activity.JiuYeZiXunListActivity;
import com.evvenor.tuiyijunren.ui.activity.home.JiuYeZiXunActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.ZhengCeZiXunActivity;
import com.evvenor.tuiyijunren.ui.activity.mine.ZhengCeZiXunDetailActivity;
import com.evvenor.tuiyijunren.ui.fragement.hudong.HuDongFragment;
import com.evvenor.tuiyijunren.ui.widget.OptionView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** The consultation jobs through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConsultationTest {

    private static final String BASE = "http://203.0.113.10:8772/tyjrjypx";
    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = BackendServer.start(0);
        server.pointJvmHere();
        // Clearing the jar drops any session an earlier test's signIn left, so tests that do not
        // sign in run without one.
        OkHttpManager.getInstance().getOkHttpCookieJar().clear();
    }

    @After
    public void stopServer() {
        // aListThatCannotBeLoadedSaysSo stops its server early and starts a new one at its end, so
        // this stop still finds a running server.
        server.stop();
    }

    @Test
    public void browseOneTypeAndReadTheQuestionAndItsAnswer() {
        // The questionType extra selects which records are listed, here those of type 政策.
        Intent start = new Intent().putExtra("title", "政策咨询").putExtra("questionType", "政策");
        JiuYeZiXunListActivity list = Robolectric.buildActivity(JiuYeZiXunListActivity.class,
                start.setClassName("com.evvenor.tuiyijunren", JiuYeZiXunListActivity.class.getName())).setup().get();
        RecyclerView rows = list.findViewById(R.id.msg_list);
        // Waits for both adapter items and laid-out rows, because getChildAt below needs views,
        // not only data.
        idleUntil(() -> rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0);

        // both 政策 records, newest first, and none of the other types
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("个人优待证办理进度", text(rows.getChildAt(0), R.id.zixun_title_tv));
        // The second row, the older 政策 record, opens the detail page. The captured intent is then
        // used to build that activity so its extras reach it.
        rows.getChildAt(1).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ZhengCeZiXunDetailActivity.class.getName(), detail.getComponent().getClassName());

        ZhengCeZiXunDetailActivity page = Robolectric.buildActivity(ZhengCeZiXunDetailActivity.class, detail).setup().get();
        assertEquals("自主就业退役士兵一次性经济补助何时发放", text(page.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("状态：已回复", text(page.getWindow().getDecorView(), R.id.tv_state));
        assertTrue(text(page.getWindow().getDecorView(), R.id.tv_huifu_content).startsWith("一般在报到后三个月内发放"));
        assertEquals("回复人：市退役军人事务局安置科", text(page.getWindow().getDecorView(), R.id.tv_huifuren));
    }

    @Test
    public void anUnansweredQuestionOpensWithAnEmptyAnswer() {
        Intent start = new Intent().putExtra("title", "政策咨询").putExtra("questionType", "政策")
                .setClassName("com.evvenor.tuiyijunren", JiuYeZiXunListActivity.class.getName());
        JiuYeZiXunListActivity list = Robolectric.buildActivity(JiuYeZiXunListActivity.class, start).setup().get();
        RecyclerView rows = list.findViewById(R.id.msg_list);
        idleUntil(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();                                  // 个人优待证办理进度, 未回复

        ZhengCeZiXunDetailActivity page = Robolectric.buildActivity(ZhengCeZiXunDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("状态：未回复", text(page.getWindow().getDecorView(), R.id.tv_state));
        // With no answer, the answer view's text is the empty string.
        assertEquals("", text(page.getWindow().getDecorView(), R.id.tv_huifu_content));
    }

    @Test
    public void submitAPublicConsultationThatThenShowsInItsTypeList() {
        signIn("zhangwei");
        JiuYeZiXunActivity form = openForm();
        // The OptionView rows share this parent and are addressed by child index: 1 name, 2 phone,
        // 3 email, 4 the public choice, 5 the question saved as questionName, 6 its content.
        // Inserting a row in the layout shifts every index.
        ViewGroup fields = (ViewGroup) form.findViewById(R.id.question_type_option).getParent();
        // prefilled from the signed-in user, the name then from the user's basic-info record
        idleUntil(() -> "张伟".equals(edit(fields, 1).getText().toString()));
        assertEquals("13800000001", edit(fields, 2).getText().toString());

        pick(form, R.id.question_type_option, 1);            // 就业咨询
        // This row has no id of its own, so it is passed in as a view.
        pick(form, fields.getChildAt(4), 0);                 // 是否公开: 是
        pick(form, R.id.fankui_type_option, 0);              // 线上反馈
        type(fields, 5, "退役士兵创业贷款怎么申请");
        type(fields, 6, "想开一家汽修店，贴息贷款需要哪些材料？");
        type(fields, 8, "希望电话回复");
        form.findViewById(R.id.tv_commit_zixun).performClick();
        // The form closes itself once the server accepts the question, so isFinishing marks
        // success.
        idleUntil(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        JsonObject filter = new JsonObject();
        filter.addProperty("questionName", "退役士兵创业贷款怎么申请");
        List<JsonObject> saved = server.store().find("zenggu/userconsultation", filter);
        // Exactly one record, so the question was sent once. problemStatus starts as 未回复, and
        // userid is the id that signIn stored.
        assertEquals(1, saved.size());
        assertEquals("就业咨询", saved.get(0).get("quesType").getAsString());
        assertEquals("是", saved.get(0).get("isPublic").getAsString());
        assertEquals("未回复", saved.get(0).get("problemStatus").getAsString());
        assertEquals("1600000000000000001", saved.get(0).get("userid").getAsString());

        Intent start = new Intent().putExtra("title", "就业服务咨询").putExtra("questionType", "就业")
                .setClassName("com.evvenor.tuiyijunren", JiuYeZiXunListActivity.class.getName());
        JiuYeZiXunListActivity list = Robolectric.buildActivity(JiuYeZiXunListActivity.class, start).setup().get();
        RecyclerView rows = list.findViewById(R.id.msg_list);
        idleUntil(() -> rows.getChildCount() > 0);
        // The new question is first in the 就业 list because that list is newest first.
        assertEquals("退役士兵创业贷款怎么申请", text(rows.getChildAt(0), R.id.zixun_title_tv));
    }

    @Test
    public void theFormRefusesAWrongPhoneOrEmailAndStaysOpenWhenTheServerRefuses() {
        signIn("zhangwei");
        JiuYeZiXunActivity form = openForm();
        ViewGroup fields = (ViewGroup) form.findViewById(R.id.question_type_option).getParent();
        // the name and phone come from the basic-info record first
        idleUntil(() -> "张伟".contentEquals(edit(fields, 1).getText()));
        // Seven digits. The phone check refuses this as soon as commit is clicked, before any
        // request, which is why the toast is asserted without waiting.
        type(fields, 2, "1380000");
        form.findViewById(R.id.tv_commit_zixun).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(fields, 2, "13800000001");
        pick(form, R.id.fankui_type_option, 0);
        type(fields, 8, "无");
        type(fields, 3, "not-an-email");
        form.findViewById(R.id.tv_commit_zixun).performClick();
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        assertTrue(!form.isFinishing());
        // Four is the record count with nothing submitted in this test, so the refused submit
        // added nothing.
        assertEquals(4, server.store().find("zenggu/userconsultation", new JsonObject()).size());

        // a well-filled question that the server refuses (the session ran out) keeps the form open
        type(fields, 3, "zhangwei@example.com");
        pick(form, R.id.question_type_option, 1);
        pick(form, fields.getChildAt(4), 0);
        type(fields, 5, "退役士兵创业贷款怎么申请");
        type(fields, 6, "贴息贷款需要哪些材料？");
        // With the jar empty, the request carries no JSESSIONID.
        OkHttpManager.getInstance().getOkHttpCookieJar().clear();
        form.findViewById(R.id.tv_commit_zixun).performClick();
        idleUntil(() -> "出错了，请稍候再试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!form.isFinishing());
        assertEquals(4, server.store().find("zenggu/userconsultation", new JsonObject()).size());
    }

    @Test
    public void myMessagesShowOnlyThePublicConsultations() {
        // as the mine tab's 我的留言 opens it
        android.app.Activity mine = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // newExecutor(...).open() starts FragmentContainerActivity from the bare activity. The
        // started intent is captured and built into the host, so the ZiXunFragment it names is
        // shown.
        FragmentContainerActivity.newExecutor(mine, ZiXunFragment.class).setStatusBarColor(R.color.white).open();
        Intent opened = shadowOf(mine).getNextStartedActivity();
        FragmentContainerActivity host = Robolectric.buildActivity(FragmentContainerActivity.class, opened).setup().get();
        RecyclerView rows = host.findViewById(R.id.paging_rcv);
        // Waits for exactly three rows, the public consultations; any other count runs into the
        // timeout.
        idleUntil(() -> rows.getChildCount() == 3);

        assertEquals("留言咨询", text(host.getWindow().getDecorView(), R.id.paging_title_tv));
        // The row title is reached by position, not by id: the row's second child, then that
        // group's first child.
        assertEquals("退役军人招聘会的报名方式", ((TextView) ((ViewGroup) ((ViewGroup) rows.getChildAt(0)).getChildAt(1)).getChildAt(0)).getText().toString());
        rows.getChildAt(2).performClick();
        Intent detail = shadowOf(host).getNextStartedActivity();
        assertEquals(ZhengCeZiXunDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("退役后参加学历教育有补助吗", detail.getStringExtra("question"));
        assertEquals("市退役军人事务局教育培训科", detail.getStringExtra("answerPeople"));
    }

    @Test
    public void theOlderPolicyListOpensDetailAndTheForm() {
        ZhengCeZiXunActivity list = Robolectric.buildActivity(ZhengCeZiXunActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.msg_list);
        // Built without an intent, unlike the per-type list.
        idleUntil(() -> rows.getChildCount() == 2);
        assertEquals("政策咨询", text(list.getWindow().getDecorView(), R.id.tv_main_title));
        rows.getChildAt(0).performClick();
        assertEquals(ZhengCeZiXunDetailActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        list.findViewById(R.id.btn_my_zixun).performClick();
        assertEquals(JiuYeZiXunActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aListThatCannotBeLoadedSaysSo() throws IOException {
        // the stand-in goes away; requests still go to its (now closed) local port
        int port = server.port();
        server.stop();
        // Only the http proxy is set, since BASE is an http URL.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        Intent start = new Intent().putExtra("title", "教育咨询").putExtra("questionType", "教育")
                .setClassName("com.evvenor.tuiyijunren", JiuYeZiXunListActivity.class.getName());
        JiuYeZiXunListActivity list = Robolectric.buildActivity(JiuYeZiXunListActivity.class, start).setup().get();
        idleUntil(() -> "出错了，请稍候再试".equals(ShadowToast.getTextOfLatestToast()));
        // The failed load leaves the list's adapter with no items.
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.msg_list)).getAdapter().getItemCount());
        // A new server lets stopServer stop a running one; pointJvmHere is called again for it.
        server = BackendServer.start(0);
        server.pointJvmHere();
    }

    @Test
    public void theHubOpensItsWebPagesAndCallsTheHotlineOnceAllowed() {
        Intent start = new Intent().putExtra("fragment", HuDongFragment.class.getName())
                .setClassName("com.evvenor.tuiyijunren", FragmentContainerActivity.class.getName());
        FragmentContainerActivity hub = Robolectric.buildActivity(FragmentContainerActivity.class, start).setup().get();
        assertEquals("互动交流", text(hub.getWindow().getDecorView(), R.id.tv_main_title));
        // rows and pages are parallel arrays. The i-th row must open a CommonWebActivity whose url
        // ends with the i-th page name, and only index 0 is opened with forceClose true.
        int[] rows = {R.id.ll_zhinengkefu, R.id.ll_tingzhang, R.id.ll_zhengqiuyijian};
        String[] pages = {"customService", "headerCommentBox", "exposureDraftBox"};
        for (int i = 0; i < rows.length; i++) {
            hub.findViewById(rows[i]).performClick();
            Intent web = shadowOf(hub).getNextStartedActivity();
            assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
            assertTrue(web.getStringExtra("url").endsWith(pages[i]));
            assertEquals(i == 0, web.getBooleanExtra("forceClose", false));
        }

        // the hotline first asks for the phone permission and calls nothing while it is not given
        hub.findViewById(R.id.ll_yewu).performClick();
        // The permission prompt is shown through the main looper, so the looper is idled before
        // reading the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(text(ask.getWindow().getDecorView(), R.id.tv_alert_msg).contains("拨打电话"));
        ask.findViewById(R.id.btn_alert_neg).performClick();
        // After the negative button no activity was started, so the queue of started activities is
        // empty.
        assertEquals(null, shadowOf(hub).getNextStartedActivity());

        // After the grant, the same click starts the call at once with no dialog, and the intent
        // can be read without idling.
        shadowOf(hub.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        hub.findViewById(R.id.ll_yewu).performClick();
        Intent call = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0000-0000000", call.getDataString());
    }

    // ---- helpers ----

    private JiuYeZiXunActivity openForm() {
        Intent start = new Intent().putExtra("title", "留言咨询")
                .setClassName("com.evvenor.tuiyijunren", JiuYeZiXunActivity.class.getName());
        JiuYeZiXunActivity form = Robolectric.buildActivity(JiuYeZiXunActivity.class, start).setup().get();
        // Runs the work the new form posted to the main looper before the test reads its fields.
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    /** Types into the edit field of the n-th OptionView; the field posts the text to the form's LiveData. */
    private static void type(ViewGroup fields, int index, String text) {
        edit(fields, index).setText(text);
        // Idling lets the posted text reach its observers before the next step reads or submits
        // it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText edit(ViewGroup fields, int index) {
        // Each row keeps its EditText under option_view_edit; a row without that view gives null.
        return fields.getChildAt(index).findViewById(R.id.option_view_edit);
    }

    private static void pick(JiuYeZiXunActivity form, int optionId, int choice) {
        pick(form, form.findViewById(optionId), choice);
    }

    /** Taps an option row, turns the picker's wheel to {@code choice} and confirms. */
    private static void pick(JiuYeZiXunActivity form, View option, int choice) {
        // Catches an index or id that points at a row of another type.
        assertTrue(option instanceof OptionView);
        option.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View decor = form.getWindow().getDecorView();
        // Searches the form's window with no text filter; the first shown NumberPicker found is
        // used.
        NumberPicker wheel = find(decor, NumberPicker.class, null);
        assertNotNull("no picker shown", wheel);
        // choice is set as the NumberPicker's value; the calls here use 0 for the first entry and
        // 1 for the second.
        wheel.setValue(choice);
        // The confirm button is found by its label 确定 among the shown TextViews.
        find(decor, TextView.class, "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <V extends View> V find(View root, Class<V> type, String text) {
        // With a text filter, the type must be TextView or a subclass, because root is cast to
        // read it. isShown also excludes views inside hidden parents.
        if (type.isInstance(root) && root.isShown()
                && (text == null || text.contentEquals(((TextView) root).getText()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            // Children are searched last to first, so a view added later, such as a picker laid
            // over the form, wins over earlier ones.
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                V found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        // A missing id or a view that is not a TextView fails here with an exception, not an
        // assertion message.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens a session on the sign-in stand-in as WebLoginActivity would, and stores the user. */
    private void signIn(String name) {
        try {
            // The redirect is not followed; its Location header carries the session id after the
            // last sessionid=.
            HttpURLConnection page = (HttpURLConnection) new URL(BASE + "/stub/signin?user=" + name).openConnection();
            page.setInstanceFollowRedirects(false);
            String location = page.getHeaderField("Location");
            page.disconnect();
            String cookie = "JSESSIONID=" + location.substring(location.lastIndexOf("sessionid=") + "sessionid=".length());
            // The cookie is kept both in SPUtils under the key cookie and in the OkHttp jar for
            // BASE.
            SPUtils.getInstance().put("cookie", cookie);
            HttpUrl url = HttpUrl.parse(BASE);
            OkHttpManager.getInstance().getOkHttpCookieJar().saveFromResponse(url, Collections.singletonList(Cookie.parse(url, cookie)));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // The stored user is always the record with this fixed id, whatever name was signed in. It
        // is built from the store directly, not fetched over HTTP, and the submit test expects
        // this id as userid.
        JsonObject seeded = server.store().get("member/user", "1600000000000000001");
        UserInfo user = new UserInfo();
        user.setObj(new UserInfo.ObjBean());
        user.getObj().setId(seeded.get("id").getAsString());
        user.getObj().setNickName(seeded.get("nickName").getAsString());
        user.getObj().setMobile(seeded.get("mobile").getAsString());
        user.getObj().setEmail(seeded.get("email").getAsString());
        AccountUtils.saveUserInfo(user);
    }

    private static void idleUntil(BooleanSupplier done) {
        // Thirty seconds of idling and checking, 5 ms apart. On timeout, the latest toast text
        // goes into the failure message.
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("the screen did not get there in time; last toast: " + ShadowToast.getTextOfLatestToast());
    }
}
