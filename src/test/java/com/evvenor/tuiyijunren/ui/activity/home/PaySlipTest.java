/*
 * Robolectric tests that drive the pay slip, feedback, attendance and performance screens against
 * a backend that TaskSession starts, signed in as "zhangwei". Each test gets its own server in
 * setUp and loses it in tearDown. The pay slip stays behind a password panel, then a picked month
 * drives the slip. Its cells open the attendance and performance screens with that month as the
 * "month" extra. The feedback test reads the server's store to check what was submitted, and the
 * last test points the JVM's HTTP proxy port at a port with nothing listening, then back at the
 * server.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.mine.FeedBackActivity;
import com.evvenor.tuiyijunren.ui.fragement.task.TaskSession;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import backend.BackendServer;

/** The pay slip behind the password check, feedback on it, the month's attendance and performance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PaySlipTest {

    /**
     * Created anew for every test; the feedback test reads its store() to see what the app sent.
     */
    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        // The signed-in user decides whose slip, days and weeks come back, and the username the
        // feedback record carries.
        server = TaskSession.start("zhangwei");
    }

    @After
    public void tearDown() {
        // Stopped after each test so no server outlives the test that started it.
        server.stop();
    }

    @Test
    public void theSlipOfAChosenMonthAfterThePasswordCheck() {
        PaySlipActivity slip = Robolectric.buildActivity(PaySlipActivity.class).setup().get();
        // Kept before any click so its visibility can be checked after the wrong password and
        // polled after the right one.
        View password = slip.findViewById(R.id.rl_password_parent);
        ((EditText) slip.findViewById(R.id.edit_psw)).setText("654321");
        // A wrong password only raises the 密码错误 toast; the panel must stay visible afterwards.
        slip.findViewById(R.id.btn_commit).performClick();
        TaskSession.waitFor("the refusal", () -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, password.getVisibility());

        ((EditText) slip.findViewById(R.id.edit_psw)).setText("123456");
        slip.findViewById(R.id.btn_commit).performClick();
        // The right password hides the panel, which also starts the request for this month's slip.
        TaskSession.waitFor("the check", () -> password.getVisibility() == View.GONE);
        // this month's slip is asked for first; its answer must not land after the chosen month's
        TaskSession.waitFor("this month's answer", () -> !OfficeTestSupport.texts(slip).contains("加载中..."));
        // Moves the slip to November 2026 through the picker that img_right opens.
        OfficeTestSupport.pickMonth(slip, slip.findViewById(R.id.img_right), 2026, 11);
        // tv_true_pay may not be in the layout until a slip arrives, so it is null-checked before
        // the text is compared.
        TaskSession.waitFor("November's slip", () -> slip.findViewById(R.id.tv_true_pay) != null
                && "4887.4".contentEquals(((TextView) slip.findViewById(R.id.tv_true_pay)).getText()));
        assertEquals("2026-11工资条", ((TextView) slip.findViewById(R.id.tv_main_title)).getText().toString());
        // Each figure is shown as its label, a line break, then the amount.
        assertEquals("应发工资\n5800.0", ((TextView) slip.findViewById(R.id.tv_should_pay)).getText().toString());
        assertEquals("社保公积金\n2428.0", ((TextView) slip.findViewById(R.id.tv_accumulation_fund)).getText().toString());

        // The base-pay cell opens attendance for the month on screen, so the extra is "2026-11"
        // and not the current month.
        slip.findViewById(R.id.ll_base_pay).performClick();
        Intent attendance = shadowOf(slip).getNextStartedActivity();
        assertEquals(AttendanceRecordActivity.class.getName(), attendance.getComponent().getClassName());
        assertEquals("2026-11", attendance.getStringExtra("month"));
        slip.findViewById(R.id.ll_performance).performClick();
        assertEquals(PerformanceActivity.class.getName(), shadowOf(slip).getNextStartedActivity().getComponent().getClassName());
        // Each getNextStartedActivity call takes one intent off the queue, so the three checks
        // read the three clicks in order.
        slip.findViewById(R.id.tv_feedback).performClick();
        assertEquals(FeedBackActivity.class.getName(), shadowOf(slip).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMonthWithoutASlipShowsNoneOfTheLastMonthsFigures() {
        PaySlipActivity slip = Robolectric.buildActivity(PaySlipActivity.class).setup().get();
        ((EditText) slip.findViewById(R.id.edit_psw)).setText("123456");
        slip.findViewById(R.id.btn_commit).performClick();
        // Both conditions are needed: the panel is gone and this month's request has answered, so
        // it cannot overwrite the months picked next.
        TaskSession.waitFor("this month's answer", () -> slip.findViewById(R.id.rl_password_parent).getVisibility() == View.GONE
                && !OfficeTestSupport.texts(slip).contains("加载中..."));
        OfficeTestSupport.pickMonth(slip, slip.findViewById(R.id.img_right), 2026, 11);
        OfficeTestSupport.waitForText(slip, "4887.4");

        // October 2026 has no slip; the empty text must replace November's figures, and the title
        // must still follow the pick.
        OfficeTestSupport.pickMonth(slip, slip.findViewById(R.id.img_right), 2026, 10);
        OfficeTestSupport.waitForText(slip, "暂无数据");
        assertEquals("2026-10工资条", ((TextView) slip.findViewById(R.id.tv_main_title)).getText().toString());
        assertFalse(OfficeTestSupport.texts(slip).contains("4887.4"));
    }

    @Test
    public void feedbackWithAPicture() throws IOException {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // With nothing typed, the commit is refused with a toast before any picture is chosen.
        feedback.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());

        RecyclerView pictures = feedback.findViewById(R.id.recycler_view);
        pick(feedback, pictures, "first");
        pick(feedback, pictures, "second");
        // Two pictures plus the trailing add cell that pick taps, hence 3.
        assertEquals(3, pictures.getAdapter().getItemCount());
        pictures.getChildAt(0).findViewById(R.id.iv_btn_delete).performClick();
        // Lets the adapter's removal run before the count is read: one picture and the add cell
        // are left.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pictures.getAdapter().getItemCount());

        ((EditText) feedback.findViewById(R.id.edit_content)).setText("11月绩效工资少算了半天");
        feedback.findViewById(R.id.tv_commit).performClick();
        // A successful submission finishes the screen, so isFinishing marks the end of the upload
        // and the post.
        TaskSession.waitFor("the submission", feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // An empty JsonObject as the filter asks the store for every feedback record.
        List<JsonObject> sent = server.store().find("anbao/feedback", new JsonObject());
        assertEquals(1, sent.size());
        assertEquals("11月绩效工资少算了半天", sent.get(0).get("content").getAsString());
        assertEquals("张伟", sent.get(0).get("username").getAsString());
        String url = sent.get(0).get("pictures").getAsString();
        // Only one picture remains, so the field holds a single upload path and no comma-joined
        // list; the url is the failure message.
        assertTrue(url, url.startsWith("/upload/") && url.endsWith(".jpg") && !url.contains(","));
    }

    @Test
    public void theMonthsAttendance() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AttendanceRecordActivity.class).putExtra("month", "2026-12");
        AttendanceRecordActivity attendance = Robolectric.buildActivity(AttendanceRecordActivity.class, intent).setup().get();
        // Waits for the 事假 leave entry, the last content to arrive, before reading all texts.
        OfficeTestSupport.waitForText(attendance, "事假");
        List<String> texts = OfficeTestSupport.texts(attendance);
        assertEquals("2026-12考勤情况", texts.get(0));
        assertTrue(texts.contains("星期二"));
        // The day of the month is shown with two digits, e.g. 3 as "03".
        assertTrue("the day of the month", texts.contains("03"));
        assertTrue(texts.contains("白班"));
        // A record under 李娜 belongs to another user and must not be listed.
        assertFalse("someone else's day", texts.contains("李娜"));

        // The daily screen chooses its month from tv_date rather than from an extra.
        DailyAttendanceRecordActivity daily = Robolectric.buildActivity(DailyAttendanceRecordActivity.class).setup().get();
        OfficeTestSupport.pickMonth(daily, daily.findViewById(R.id.tv_date), 2026, 11);
        OfficeTestSupport.waitForText(daily, "暂无考勤记录");
        OfficeTestSupport.pickMonth(daily, daily.findViewById(R.id.tv_date), 2026, 12);
        // The summary counts two days present, none off and one on leave for December.
        OfficeTestSupport.waitForText(daily, "出勤2天  休班0天  请假1天");
        assertTrue(OfficeTestSupport.texts(daily).contains("事假"));
    }

    @Test
    public void theWeeksOfTheMonthsPerformance() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PerformanceActivity.class).putExtra("month", "2026-12");
        PerformanceActivity performance = Robolectric.buildActivity(PerformanceActivity.class, intent).setup().get();
        // The first week runs Monday to Sunday and starts on 30 November because it overlaps
        // December.
        OfficeTestSupport.waitForText(performance, "2026-11-30~2026-12-06");
        List<String> texts = OfficeTestSupport.texts(performance);
        assertTrue(texts.contains("2026-12-07~2026-12-13"));
        assertTrue(texts.contains("2026-12-14~2026-12-20"));
        assertTrue(texts.contains("2.5"));
        // A week wholly inside November is left out even though it is near the month.
        assertFalse("a November week", texts.contains("2026-11-23~2026-11-29"));
        // 4.0 is another user's score for these weeks.
        assertFalse("someone else's week", texts.contains("4.0"));
    }

    @Test
    public void anUnreachableBackendShowsTheErrorPageAndRetryLoads() throws IOException {
        // Port 0 makes the OS choose a free port; closing the socket at the end of the try leaves
        // it with nothing listening.
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            // The screen's first request then fails to connect, which must bring up the 出错了 page.
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PerformanceActivity.class).putExtra("month", "2026-12");
        PerformanceActivity performance = Robolectric.buildActivity(PerformanceActivity.class, intent).setup().get();
        OfficeTestSupport.waitForText(performance, "出错了");

        // Sends HTTP back to the live server before retrying, so the retry can succeed.
        server.pointJvmHere();
        TextView retry = null;
        // Looks for the touchable 点击重试 view; if none is found, retry stays null and the click
        // below throws.
        for (View v : performance.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && "点击重试".contentEquals(((TextView) v).getText())) {
                retry = (TextView) v;
            }
        }
        retry.performClick();
        OfficeTestSupport.waitForText(performance, "2026-11-30~2026-12-06");
    }

    /** Taps the add cell and hands back a file from the system picker. */
    private static void pick(Activity screen, RecyclerView pictures, String content) throws IOException {
        // The add cell is always the list's last child, after any pictures already chosen.
        pictures.getChildAt(pictures.getChildCount() - 1).findViewById(R.id.ll_select_pic).performClick();
        // Runs the click's work on the main looper so the picker's intent is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        // The file holds only the given text and no image data; the app is expected to upload it
        // under a .jpg path.
        File file = File.createTempFile(content, ".jpg");
        Files.write(file.toPath(), content.getBytes());
        // Answers the picker as the system would, with the file's URI as the result data.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
