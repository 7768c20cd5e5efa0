/*
 * Runs the training, clock-in, leave and class-management screens end to end against a
 * BackendServer, then checks both what the screens show and what the server's store holds
 * afterwards. startServer starts the server, clears the cookies and signs in as a user seeded in
 * the store. stopServer destroys every map screen that was started, stops the server, clears the
 * "amap.location" property and restores the default time zone, because some tests change these.
 * Screens are opened through open and host, which build a FragmentContainerActivity from an Intent
 * that another activity started. Generic rows are read and clicked by their visible text or by
 * view type, and idleUntil waits for asynchronous results.
 */
package com.evvenor.tuiyijunren.ui.fragement.newmine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Circle;
import com.blankj.utilcode.util.SPUtils;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.KaoQin;
import com.evvenor.tuiyijunren.bean.MyTrain;
import com.evvenor.tuiyijunren.bean.UserInfo;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity;
import com.evvenor.tuiyijunren.ui.activity.SignInMapActivity;
import com.evvenor.tuiyijunren.ui.fragement.DakaCenterFragment;
import com.evvenor.tuiyijunren.ui.fragement.DakaLeaveDetailFragment;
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

/** My trainings, clock-in on the map, leave and class management through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TrainingAndClassTest {

    private static final String BASE = "http://203.0.113.10:8772/tyjrjypx";
    /**
     * The class every test works with: it is passed as the classId extra and argument, and used in
     * the store filters.
     */
    private static final String CLASS = "class-1";
    /**
     * One store collection holds both clock-ins and leave requests; todays keeps only the records
     * whose isLeave is false.
     */
    private static final String CLOCK_INS = "zenggu/xueyuandaka";
    private BackendServer server;
    /** The map screens started: destroyed after each test, which stops their once-a-second clock. */
    private final List<org.robolectric.android.controller.ActivityController<SignInMapActivity>> maps = new java.util.ArrayList<>();
    /**
     * The default zone is captured when the test instance is created, before any test changes it,
     * so stopServer can put it back.
     */
    private final java.util.TimeZone zone = java.util.TimeZone.getDefault();

    @Before
    public void startServer() throws IOException {
        server = BackendServer.start(0);
        server.pointJvmHere();
        OkHttpManager.getInstance().getOkHttpCookieJar().clear();
        signIn();
    }

    @After
    public void stopServer() {
        // Each map controller is taken through pause, stop and destroy in lifecycle order before
        // the server goes away.
        maps.forEach(map -> map.pause().stop().destroy());
        server.stop();
        // Clearing the property keeps one test's simulated location from carrying over into the
        // next test.
        System.clearProperty("amap.location");
        java.util.TimeZone.setDefault(zone);
    }

    @Test
    public void clockInForAnOngoingClassInRangeThenOutAtTheEndWithARating() {
        // the clock-in centre lists the ongoing, approved class and its 打卡 button opens the map
        FragmentContainerActivity centre = open(DakaCenterFragment.class, new Bundle());
        RecyclerView rows = centre.findViewById(R.id.paging_rcv);
        idleUntil(() -> rows.getChildCount() == 1);
        // Index 0 is the first shown non-edit TextView of the row, found depth first.
        assertEquals("电工", text(rows.getChildAt(0), 0));

        System.setProperty("amap.location", "40.823500,111.674300");   // about 60 m from the class
        SignInMapActivity map = startMap();
        // The first circle drawn on the map marks the allowed range, and its radius must be
        // exactly 200.
        Circle circle = ((MapView) map.findViewById(R.id.sign_in_map_view)).getMap().getCircles().get(0);
        assertEquals(200.0, circle.getRadius(), 0);
        assertTrue(((TextView) map.findViewById(R.id.sign_in_btn_tv)).getText().toString().endsWith("上课打卡"));
        confirm(map, "您确定要上课打卡？");
        // Success is reported by a toast; toast() also reads toasts that show their text in a
        // custom view.
        idleUntil(() -> "打卡成功".equals(toast()));
        // todays lists the non-leave records for this class and user, and there must be exactly
        // one after the first clock-in.
        List<JsonObject> records = todays();
        assertEquals(1, records.size());
        assertEquals("上课", records.get(0).get("curriculumStatus").getAsString());

        // the same day, the class's end: 下课打卡 asks for the course and teacher ratings first
        SignInMapActivity again = startMap();
        assertTrue(((TextView) again.findViewById(R.id.sign_in_btn_tv)).getText().toString().endsWith("下课打卡"));
        confirm(again, "您确定要下课打卡？");
        // The rating dialog is the latest dialog shown after confirming; one click rates the
        // course and one rates the teacher.
        View judge = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        judge.findViewById(R.id.course_judge_good).performClick();
        judge.findViewById(R.id.course_teacher_super_good).performClick();
        // Waiting for curriculumStatus to become "下课" makes sure the end clock-in is stored before
        // its two ratings are read.
        idleUntil(() -> "下课".equals(text(todays().get(0), "curriculumStatus")));
        assertEquals("满意", text(todays().get(0), "curriculumEvaluation"));
        assertEquals("非常满意", text(todays().get(0), "tutorEvaluation"));
    }

    @Test
    public void afterTheClassStartTheSameScreenOffersTheClassEnd() {
        System.setProperty("amap.location", "40.823500,111.674300");
        SignInMapActivity map = startMap();
        confirm(map, "您确定要上课打卡？");
        idleUntil(() -> "打卡成功".equals(toast()));
        // On the same screen the button must now offer the end of class; confirm asserts the new
        // question.
        confirm(map, "您确定要下课打卡？");
    }

    @Test
    public void theClockInCentreShowsOnceAfterItsScreenIsRecreated() {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentContainerActivity.newExecutor(mine, DakaCenterFragment.class).setArguments(new Bundle()).open();
        org.robolectric.android.controller.ActivityController<FragmentContainerActivity> centre =
                Robolectric.buildActivity(FragmentContainerActivity.class, shadowOf(mine).getNextStartedActivity()).setup();
        // recreate destroys and recreates the activity, as a configuration change would. The count
        // then checks that only one fragment sits in the container view, not one per creation.
        centre.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, centre.get().getSupportFragmentManager().getFragments().stream()
                .filter(shown -> shown.getId() == R.id.fragment_container_fl).count());
    }

    @Test
    public void clockInOutsideTheCircleIsRefused() {
        System.setProperty("amap.location", "40.850000,111.700000");   // about 3.6 km away
        SignInMapActivity map = startMap();
        confirm(map, "您确定要上课打卡？");
        idleUntil(() -> "您当前不在规定范围内，请去规定范围内打卡".equals(toast()));
        // A refused clock-in writes nothing, so no record exists for today.
        assertEquals(0, todays().size());
    }

    @Test
    public void askForLeaveFromAClassAndSeeTheRecord() {
        Bundle args = new Bundle();
        args.putString("classId", CLASS);
        FragmentContainerActivity leaves = open(DakaLeaveDetailFragment.class, args);
        leaves.findViewById(R.id.daka_leave_add_tv).performClick();
        FragmentContainerActivity form = host(shadowOf(leaves).getNextStartedActivity());
        // Committing the empty form must stop at the first check, the missing start time.
        form.findViewById(R.id.add_leave_commit_btn).performClick();
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast());

        ((TextView) form.findViewById(R.id.add_leave_start_time)).setText("2026-12-21 08:00");
        ((TextView) form.findViewById(R.id.add_leave_end_time)).setText("2026-12-21 18:00");
        ((EditText) form.findViewById(R.id.add_leave_content_edit)).setText("身体不适");
        form.findViewById(R.id.add_leave_commit_btn).performClick();
        // The form finishing shows that the submission completed, and the toast is read only after
        // that.
        idleUntil(form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Reopening the list in a new container shows the stored leave, and the row's second text
        // holds its reason.
        FragmentContainerActivity again = open(DakaLeaveDetailFragment.class, args);
        RecyclerView rows = again.findViewById(R.id.paging_rcv);
        idleUntil(() -> rows.getChildCount() == 1);
        assertEquals("身体不适", text(rows.getChildAt(0), 1));
        rows.getChildAt(0).performClick();
        FragmentContainerActivity detail = host(shadowOf(again).getNextStartedActivity());
        // shown returns null when no text starts with the prefix, so this asserts that the detail
        // page shows the reason.
        assertNotNull(shown(detail.findViewById(android.R.id.content), "事由：身体不适"));
    }

    @Test
    public void theLeaveScreenHasOneTitleBar() {
        Bundle args = new Bundle();
        args.putString("classId", CLASS);
        View page = open(DakaLeaveDetailFragment.class, args).findViewById(android.R.id.content);
        // No main title view, plus a visible paging title bar with a single-space title, means the
        // page carries only the paging bar.
        assertNull(page.findViewById(R.id.tv_main_title));
        assertEquals(View.VISIBLE, page.findViewById(R.id.paging_title_fl).getVisibility());
        assertEquals(" ", ((TextView) page.findViewById(R.id.paging_title_tv)).getText().toString());
    }

    @Test
    public void classAdminListsMyClassesAndRecordsTeachingProgress() throws Exception {
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Shanghai"));   // the progress time is local, not UTC
        // The group id is saved before the class list opens, so it is in place when that screen
        // loads.
        AccountUtils.saveGroupId("1600000000000000912");
        FragmentContainerActivity classes = open(ClassManagerFragment.class, new Bundle());
        RecyclerView rows = classes.findViewById(R.id.paging_rcv);
        idleUntil(() -> rows.getChildCount() == 1);
        assertEquals("2026年第一期电工培训班", text(rows.getChildAt(0), 0));
        // clickText fails with an assertion if no shown text matches the label.
        clickText(rows.getChildAt(0), "培训情况");
        FragmentContainerActivity progress = host(shadowOf(classes).getNextStartedActivity());
        RecyclerView records = progress.findViewById(R.id.paging_rcv);
        idleUntil(() -> records.getChildCount() == 1);

        progress.findViewById(R.id.class_progress_add_btn).performClick();
        FragmentContainerActivity form = host(shadowOf(progress).getNextStartedActivity());
        form.findViewById(R.id.class_progress_commit_btn).performClick();
        // The empty form is rejected first for the missing expected number of attendees.
        assertEquals("请输入应到人数", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.class_add_progress_want_number)).setText("30");
        ((EditText) form.findViewById(R.id.class_add_progress_real_number)).setText("29");
        ((EditText) form.findViewById(R.id.class_add_progress_content_edt)).setText("配电箱接线实操");
        form.findViewById(R.id.class_progress_commit_btn).performClick();
        idleUntil(form::isFinishing);
        // The saved record is found by its teaching text, because the id the server assigned to it
        // is not known to the test.
        JsonObject filter = new JsonObject();
        filter.addProperty("teachingProcess", "配电箱接线实操");
        JsonObject saved = server.store().find("zenggu/peixunjinzhan", filter).get(0);
        assertEquals(CLASS, text(saved, "classId"));
        assertEquals("29", text(saved, "peixunrenshu"));
        // jinzhanTime is parsed in the default zone set above, so a stored "2026-12-16 10:00:00"
        // written in Shanghai time becomes the matching instant; the 5 * 60 * 1000 ms (300000)
        // window accepts it if it is within five minutes of now, and otherwise the message shows
        // the stored text.
        long time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text(saved, "jinzhanTime")).getTime();
        assertTrue(text(saved, "jinzhanTime"), Math.abs(System.currentTimeMillis() - time) < 5 * 60 * 1000);
    }

    @Test
    public void classAdminSeesTheClassDailyClockIns() {
        // A daily clock-in is put straight into the store, with isLeave false so that it counts as
        // attendance rather than leave.
        JsonObject record = new JsonObject();
        record.addProperty("classId", CLASS);
        record.addProperty("xingming", "王磊");
        record.addProperty("isLeave", false);
        record.addProperty("classTime", "2026-12-16 08:02");
        record.addProperty("classAdd", "实训基地一号楼");
        server.store().put(CLOCK_INS, record);
        Bundle args = new Bundle();
        args.putString("classId", CLASS);
        FragmentContainerActivity kaoqin = open(KaoqinFragment.class, args);
        androidx.viewpager.widget.ViewPager pager = kaoqin.findViewById(R.id.kaoqin_vp);
        // The pager's first page may not exist yet; once it does, its first RecyclerView, found by
        // type, must hold one row.
        idleUntil(() -> pager.getChildCount() > 0 && ((RecyclerView) find(pager.getChildAt(0), RecyclerView.class)).getChildCount() == 1);
        View row = ((RecyclerView) find(pager.getChildAt(0), RecyclerView.class)).getChildAt(0);
        assertEquals("王磊", text(row, 0));
        // The row's second text joins the record's classTime and classAdd after the "上课：" label.
        assertEquals("上课：2026-12-16 08:02 实训基地一号楼", text(row, 1));
    }

    @Test
    public void classAdminApprovesOneLeaveRequestAndRejectsAnotherWithAReason() {
        // deepCopy leaves the seeded "leave-1" untouched while a second leave with its own id and
        // reason is added.
        JsonObject second = server.store().get(CLOCK_INS, "leave-1").deepCopy();
        second.addProperty("id", "leave-2");
        second.addProperty("remark", "孩子生病");
        server.store().put(CLOCK_INS, second);
        Bundle args = new Bundle();
        args.putString("classId", CLASS);
        FragmentContainerActivity kaoqin = open(KaoqinFragment.class, args);
        // The leave tab moves the pager to page 1, and leaveRows stays null until that page is
        // current and both pages exist.
        kaoqin.findViewById(R.id.kaoqin_leave_tv).performClick();
        idleUntil(() -> leaveRows(kaoqin) != null && leaveRows(kaoqin).getChildCount() == 2);

        leaveRows(kaoqin).getChildAt(0).performClick();
        FragmentContainerActivity request = host(shadowOf(kaoqin).getNextStartedActivity());
        // The test does not fix the list order, so the reason shown on the opened request decides
        // which id was approved: a reason ending in "孩子生病" means "leave-2", otherwise "leave-1".
        String first = shown(request.findViewById(android.R.id.content), "事由：");
        request.findViewById(R.id.deal_leave_request_yes).performClick();
        idleUntil(request::isFinishing);
        String approvedId = first.endsWith("孩子生病") ? "leave-2" : "leave-1";
        assertEquals("通过", text(server.store().get(CLOCK_INS, approvedId), "shenhe"));

        String otherId = approvedId.equals("leave-1") ? "leave-2" : "leave-1";
        // The rejection screen is opened directly, with the other record as its "kaoqin" argument,
        // instead of through the list.
        FragmentContainerActivity.newExecutor(kaoqin, RejectLeaveRequestFragment.class).setArguments(kaoqinArgs(otherId)).open();
        FragmentContainerActivity reason = host(shadowOf(kaoqin).getNextStartedActivity());
        reason.findViewById(R.id.reject_leave_request_commit_tv).performClick();
        // An empty reason is refused with a toast before anything is stored.
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        ((EditText) reason.findViewById(R.id.reject_leave_request_edt)).setText("本周有结业考核");
        reason.findViewById(R.id.reject_leave_request_commit_tv).performClick();
        idleUntil(reason::isFinishing);
        assertEquals("未通过", text(server.store().get(CLOCK_INS, otherId), "shenhe"));
        assertEquals("本周有结业考核", text(server.store().get(CLOCK_INS, otherId), "shenheRemark"));
    }

    @Test
    public void rateAFinishedTrainingAndSeeItsResult() {
        // The "apply-3" record, converted to MyTrain, serves as the argument for both the result
        // screen and the comment screen.
        MyTrain finished = GsonUtil.GsonToBean(server.store().get("zenggu/peixunbaoming", "apply-3").toString(), MyTrain.class);
        Bundle args = new Bundle();
        args.putSerializable("myTrain", finished);
        FragmentContainerActivity result = open(MyTrainResultFragment.class, args);
        idleUntil(() -> shown(result.findViewById(android.R.id.content), "培训结果：结业考核合格") != null);
        assertNotNull(shown(result.findViewById(android.R.id.content), "培训状态：已结业"));

        FragmentContainerActivity comment = open(MyTrainCommentFragment.class, args);
        ViewGroup page = comment.findViewById(android.R.id.content);
        // The rating is picked by its label, and the comment goes into the first EditText on the
        // page.
        clickText(page, "不满意");
        EditText box = findEdit(page);
        box.setText("实操课时偏少");
        clickText(page, "提交");
        // The comment screen finishing is the sign that the submission went through.
        idleUntil(comment::isFinishing);
    }

    @Test
    public void theOlderClockInCentreShowsMyLastRecordAndConfirmsAClockIn() {
        // The times, places and ratings of this record are what the older centre is expected to
        // show below.
        JsonObject record = new JsonObject();
        record.addProperty("flowUser", "150102198001011234");
        record.addProperty("dakaTime", "2026-12-16 08:05:00");
        record.addProperty("classAdd", "实训基地一号楼");
        record.addProperty("finishClassTime", "2026-12-16 17:30:00");
        record.addProperty("finishClassAdd", "实训基地一号楼");
        record.addProperty("curriculumEvaluation", "满意");
        record.addProperty("tutorEvaluation", "非常满意");
        server.store().put(CLOCK_INS, record);
        com.evvenor.tuiyijunren.ui.activity.mine.DaKaCenterActivity centre =
                Robolectric.buildActivity(com.evvenor.tuiyijunren.ui.activity.mine.DaKaCenterActivity.class).setup().get();
        TextView start = centre.findViewById(R.id.tv_time1);
        // Stored times show only hours and minutes, so "2026-12-16 08:05:00" appears as "08:05".
        idleUntil(() -> "08:05".contentEquals(start.getText()));
        assertEquals("17:30", ((TextView) centre.findViewById(R.id.tv_time2)).getText().toString());
        assertEquals("课程评价：满意   教师评价：非常满意", ((TextView) centre.findViewById(R.id.tv_pingjia)).getText().toString());

        // The click opens a confirmation dialog. Confirming must close it and show a second dialog
        // with the result, and dismissing that dialog must reveal the signed-in mark.
        centre.findViewById(R.id.ll_daka_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog question = ShadowDialog.getLatestDialog();
        View ask = question.getWindow().getDecorView();
        assertEquals("您确定要上课打卡？", ((TextView) ask.findViewById(R.id.tv_dialog_message)).getText().toString());
        ask.findViewById(R.id.tv_dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the question closes", question.isShowing());
        View done = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("打卡成功", ((TextView) done.findViewById(R.id.tv_dialog_message)).getText().toString());
        done.findViewById(R.id.tv_dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, centre.findViewById(R.id.tv_yiqiandao).getVisibility());
    }

    // ---- helpers ----

    private SignInMapActivity startMap() {
        // Grants the location and phone-state permissions before the screen is built, then starts
        // it for this class with "电工" as its name.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        Intent start = new Intent(app, SignInMapActivity.class).putExtra("classId", CLASS).putExtra("className", "电工");
        org.robolectric.android.controller.ActivityController<SignInMapActivity> controller =
                Robolectric.buildActivity(SignInMapActivity.class, start).setup();
        // Recorded so that stopServer can destroy the screen, together with its clock, after the
        // test.
        maps.add(controller);
        SignInMapActivity map = controller.get();
        TextView button = map.findViewById(R.id.sign_in_btn_tv);
        // Ready once the button offers a clock-in and the map has a location, which means the
        // screen has decided what to offer.
        idleUntil(() -> button.getText().toString().contains("打卡")
                && ((MapView) map.findViewById(R.id.sign_in_map_view)).getMap().getMyLocation() != null);
        return map;
    }

    private void confirm(SignInMapActivity map, String question) {
        // Clicks the clock-in button, checks the question in the confirmation dialog and presses
        // OK, idling after each step so the dialog appears and the request starts.
        map.findViewById(R.id.sign_in_btn_tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(question, ((TextView) dialog.findViewById(R.id.confirm_dialog_msg_tv)).getText().toString());
        dialog.findViewById(R.id.confirm_dialog_ok_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Filters on the class, the user's identity number and isLeave false, so leave requests in the
     * same collection are left out.
     */
    private List<JsonObject> todays() {
        JsonObject filter = new JsonObject();
        filter.addProperty("classId", CLASS);
        filter.addProperty("flowUser", "150102198001011234");
        filter.addProperty("isLeave", false);
        return server.store().find(CLOCK_INS, filter);
    }

    /**
     * Builds the "kaoqin" argument from the stored record, converted through Gson to KaoQin.
     */
    private Bundle kaoqinArgs(String id) {
        Bundle args = new Bundle();
        args.putSerializable("kaoqin", GsonUtil.GsonToBean(server.store().get(CLOCK_INS, id).toString(), KaoQin.class));
        return args;
    }

    private static RecyclerView leaveRows(FragmentContainerActivity kaoqin) {
        androidx.viewpager.widget.ViewPager pager = kaoqin.findViewById(R.id.kaoqin_vp);
        // Page 1 is the leave list; null is returned until it is current and both pages exist,
        // then its first RecyclerView.
        return pager.getCurrentItem() == 1 && pager.getChildCount() == 2
                ? (RecyclerView) find(pager.getChildAt(1), RecyclerView.class) : null;
    }

    private static FragmentContainerActivity open(Class<? extends androidx.fragment.app.Fragment> fragment, Bundle args) {
        // A throwaway activity starts the container's Intent, and host turns that Intent into the
        // running screen.
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        FragmentContainerActivity.newExecutor(mine, fragment).setArguments(args).open();
        return host(shadowOf(mine).getNextStartedActivity());
    }

    private static FragmentContainerActivity host(Intent opened) {
        // Fails with "nothing was opened" if the previous action started no activity; otherwise
        // the container is set up through resume, and the looper is idled so its first posted work
        // runs.
        assertNotNull("nothing was opened", opened);
        FragmentContainerActivity host = Robolectric.buildActivity(FragmentContainerActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Opens a session on the sign-in stand-in as WebLoginActivity would, and stores the user. */
    private void signIn() {
        // Reads the sign-in redirect without following it and stores "JSESSIONID" taken from the
        // text after the last "sessionid=" in Location.
        try {
            HttpURLConnection page = (HttpURLConnection) new URL(BASE + "/stub/signin?user=zhangwei").openConnection();
            page.setInstanceFollowRedirects(false);
            String location = page.getHeaderField("Location");
            // The connection is released once the header has been read.
            page.disconnect();
            String cookie = "JSESSIONID=" + location.substring(location.lastIndexOf("sessionid=") + "sessionid=".length());
            HttpUrl url = HttpUrl.parse(BASE);
            OkHttpManager.getInstance().getOkHttpCookieJar().saveFromResponse(url, Collections.singletonList(Cookie.parse(url, cookie)));
        } catch (IOException e) {
            // A failed sign-in request fails the test at once instead of leaving it without a
            // session.
            throw new AssertionError(e);
        }
        // The user's id, name and card id are copied from the seeded member record, so the app's
        // saved user matches the server's data.
        JsonObject seeded = server.store().get("member/user", "1600000000000000001");
        UserInfo user = new UserInfo();
        user.setObj(new UserInfo.ObjBean());
        user.getObj().setId(text(seeded, "id"));
        user.getObj().setName(text(seeded, "trueName"));
        user.getObj().setCardId(text(seeded, "cardId"));
        AccountUtils.saveUserInfo(user);
        SPUtils.getInstance().put("shenfenzheng", text(seeded, "cardId"));
    }

    /** The text of the latest toast, also when it is shown through a custom view (blankj ToastUtils). */
    private static String toast() {
        android.widget.Toast latest = ShadowToast.getLatestToast();
        // No toast yet gives null, so a check such as "打卡成功".equals(toast()) keeps waiting.
        if (latest == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        View custom = latest.getView();
        TextView inside = custom == null ? null : (TextView) find(custom, TextView.class);
        // The condition groups as (text non-empty || no inner TextView) ? text : inner text. A
        // plain toast returns its own text, while a custom-view toast with empty text returns its
        // first inner TextView's text.
        return text != null && !text.isEmpty() || inside == null ? text : inside.getText().toString();
    }

    private static String text(JsonObject record, String key) {
        // A missing key gives an empty string, so an assertion reports a mismatch rather than
        // throwing.
        return record.has(key) ? record.get(key).getAsString() : "";
    }

    /** The text of the n-th TextView (depth first) under root. */
    private static String text(View root, int index) {
        List<TextView> all = new java.util.ArrayList<>();
        collect(root, all);
        // An index past the last collected TextView throws IndexOutOfBoundsException.
        return all.get(index).getText().toString();
    }

    private static void collect(View view, List<TextView> into) {
        // EditTexts are skipped so that indexes count only labels, and hidden views are skipped so
        // only what the user sees is counted.
        if (view instanceof TextView && !(view instanceof EditText) && view.isShown()) {
            into.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    /** The first shown text under root that starts with prefix, or null. */
    private static String shown(View root, String prefix) {
        List<TextView> all = new java.util.ArrayList<>();
        collect(root, all);
        for (TextView t : all) {
            // Matching on a prefix lets a label such as "事由：" return the whole line, value
            // included.
            if (t.getText().toString().startsWith(prefix)) {
                return t.getText().toString();
            }
        }
        return null;
    }

    private static void clickText(View root, String label) {
        List<TextView> all = new java.util.ArrayList<>();
        collect(root, all);
        for (TextView t : all) {
            // Clicks only the first shown label that matches, then idles so the click's work runs;
            // no match is an assertion failure.
            if (label.contentEquals(t.getText())) {
                t.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + label);
    }

    private static EditText findEdit(View root) {
        // Returns the first EditText depth first, or null if the page has none.
        return (EditText) find(root, EditText.class);
    }

    private static View find(View root, Class<?> type) {
        // Returns root itself when it is of the type; otherwise the first match among its
        // children, depth first, or null.
        if (type.isInstance(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idleUntil(BooleanSupplier done) {
        // Polls for up to 15 seconds, idling the main looper and sleeping 5 ms between checks,
        // then asserts the condition one final time.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("the screen did not get there", done.getAsBoolean());
    }
}
