/*
 * Robolectric tests of TaskFragment, hosted in a bare FragmentActivity under a tall-screen
 * qualifier. setUp signs a user in through TaskSession.start and seeds an attendance record dated
 * today. Each test may put more records into server.store() before showTaskTab. It then gets the
 * child page it needs through page and polls that page's visible texts with TaskSession.waitFor.
 * The tests select pager item 1 before reading the plan page, 2 before the meetings page and 3
 * before the delayed page.
 */
package com.evvenor.tuiyijunren.ui.fragement.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.task.TaskDetailActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.List;

import backend.BackendServer;

/** The task tab (on a tall phone, so the pages below the month calendar have room): the work calendar with its marks, the day's projects, plan tasks and delayed plans. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TaskFragmentTest {

    /**
     * Set to null by the offline test so that tearDown does not stop it a second time.
     */
    private BackendServer server;
    private FragmentActivity activity;
    private TaskFragment task;

    @Before
    public void setUp() throws IOException {
        server = TaskSession.start("zhangwei");
        JsonObject day = new JsonObject();
        day.addProperty("employeename", "张伟");
        // Dated today because the calendar test expects its mark on today's cell.
        day.addProperty("attendanceday", LocalDate.now().toString());
        day.addProperty("leavestatus", "");
        server.store().put("anbao/attereportinfo", day);
    }

    /** The task tab as MainActivity shows it: TaskFragment.newInstance("2", "22") in the activity. */
    private void showTaskTab() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        task = TaskFragment.newInstance("2", "22");
        // commitNow attaches the fragment and builds its view before returning, so task.getView()
        // can be read straight afterwards.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, task).commitNow();
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void todaysProjectsShowTheErrorPageWhenTheBackendCannotBeReached() {
        int port = server.port();
        // The port is read before stopping, so the proxy below points at a local port where
        // nothing listens.
        server.stop();
        server = null;
        // still through the (now closed) local port, and left so: nothing leaves the machine
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        showTaskTab();
        // getRootView widens the search from the page to the whole window it sits in.
        View projects = page(TodayProjectFragment.class).getView().getRootView();
        TaskSession.waitFor("the error page", () -> TaskSession.texts(projects).contains("出错了"));
    }

    @Test
    public void calendarMarksTheShiftAndTodayListsTheRunningProjects() {
        showTaskTab();
        LocalDate today = LocalDate.now();
        View root = task.getView();
        // A calendar cell's text is the day number, a line break, then the mark; on the 9th it is
        // 9, a newline, then 白班.
        TaskSession.waitFor("the shift mark", () -> TaskSession.texts(root.findViewById(R.id.calendarView))
                .contains(today.getDayOfMonth() + "\n白班"));
        // Year and month without zero padding, built from today the same way the header builds
        // them.
        assertEquals(today.getYear() + "年" + today.getMonthOfYear() + "月",
                ((TextView) root.findViewById(R.id.tv_date_top)).getText().toString());
        View projects = page(TodayProjectFragment.class).getView();
        TaskSession.waitFor("today's projects", () -> TaskSession.texts(projects).contains("退役军人服务平台二期XM2025-001"));
        assertFalse(TaskSession.texts(projects).contains("档案数字化改造XM2023-007"));
        // Counts whole days from today to the end date given here, so the expected label changes
        // daily and is computed at run time.
        int left = Days.daysBetween(today, new LocalDate(2030, 12, 31)).getDays();
        assertTrue(TaskSession.texts(projects).contains("还剩" + left + "天"));

        // iv_after moves the calendar one month forward; the header is polled because its update
        // may land after the click returns.
        root.findViewById(R.id.iv_after).performClick();
        LocalDate next = today.plusMonths(1);
        TaskSession.waitFor("the next month", () -> ((TextView) root.findViewById(R.id.tv_date_top)).getText().toString()
                .equals(next.getYear() + "年" + next.getMonthOfYear() + "月"));
    }

    @Test
    public void pickingAnEarlierMonthListsTheProjectsRunningThen() {
        showTaskTab();
        View root = task.getView();
        TextView month = root.findViewById(R.id.tv_date_top);
        TaskSession.waitFor("the calendar", () -> month.getText().length() > 0);
        // Clicks back one month at a time until the header reads 2024年6月. The cap of 120 clicks
        // ends the loop if it never does. The header is not asserted afterwards, so the project
        // wait below is the check that fails.
        for (int i = 0; i < 120 && !month.getText().toString().equals("2024年6月"); i++) {
            root.findViewById(R.id.iv_pre).performClick();
            // Only waits for a non-empty header; it does not check that the month actually
            // changed.
            TaskSession.waitFor("a month change", () -> month.getText().length() > 0);
        }
        View projects = page(TodayProjectFragment.class).getView();
        TaskSession.waitFor("the projects of 2024-06-01", () -> TaskSession.texts(projects).contains("档案数字化改造XM2023-007"));
        assertFalse(TaskSession.texts(projects).contains("退役军人服务平台二期XM2025-001"));
    }

    @Test
    public void planTabShowsMyTasksOfTheDayAndDelayedTabMyOverdueOnes() {
        JsonObject deep = new JsonObject();
        // Fields of the record put under anbao/projectswbs. The delayed page is expected to show
        // it by its seventh-level task name and its executor.
        for (String[] field : new String[][]{{"projectno", "XM2025-001"}, {"threeleveltask", "接口联调"}, {"sixleveltask", "签名校验"},
                {"sevenleveltask", "验签用例"}, {"taskstatus", "进行中"}, {"taskexcutor", "张伟"}, {"planend", "2026-06-30"}, {"actualend", ""}}) {
            deep.addProperty(field[0], field[1]);
        }
        deep.addProperty("docstatus", 0);
        server.store().put("anbao/projectswbs", deep);
        showTaskTab();
        ViewPager pager = task.getView().findViewById(R.id.view_pager);
        // Passing false switches the page without animation, so the page is selected at once.
        pager.setCurrentItem(1, false);
        View plan = page(TodayPlanFragment.class).getView();
        TaskSession.waitFor("today's plan", () -> TaskSession.texts(plan).contains("平台运维值守"));
        List<String> planTexts = TaskSession.texts(plan);
        assertFalse(planTexts.contains("界面设计"));
        assertFalse(planTexts.contains("用户访谈"));
        RecyclerView planList = plan.findViewById(R.id.recycler_view);
        // The first row's click starts TaskDetailActivity with that task's name as task_name.
        planList.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("平台运维值守", opened.getStringExtra("task_name"));

        pager.setCurrentItem(3, false);
        View delayed = page(ExtensionPlanFragment.class).getView();
        TaskSession.waitFor("delayed plans", () -> TaskSession.texts(delayed).contains("接口联调"));
        List<String> delayedTexts = TaskSession.texts(delayed);
        assertFalse(delayedTexts.contains("用户访谈"));
        assertFalse(delayedTexts.contains("平台运维值守"));
        assertTrue(delayedTexts.contains("张伟"));
        // the seventh level is the deepest name
        assertTrue(delayedTexts.contains("验签用例"));
        assertFalse(delayedTexts.contains("签名校验"));
    }

    @Test
    public void meetingsTabListsTheMeetingsOfTheBackend() {
        JsonObject meeting = new JsonObject();
        meeting.addProperty("title", "项目验收会");
        meeting.addProperty("meetingdate", "2026-12-28 14:00:00");
        meeting.addProperty("host", "李娜");
        server.store().put("anbao/meeting", meeting);
        showTaskTab();
        ((ViewPager) task.getView().findViewById(R.id.view_pager)).setCurrentItem(2, false);
        View meetings = page(RelatedMeetingsFragment.class).getView();
        TaskSession.waitFor("the meetings", () -> TaskSession.texts(meetings).containsAll(
                List.of("二期周例会", "项目验收会", "2026-12-28 14:00:00", "李娜")));
        SmartRefreshLayout refresh = meetings.findViewById(R.id.smart_refresh);
        // autoRefresh starts a pull-to-refresh from code; the wait ends when the layout shows its
        // finished text.
        refresh.autoRefresh();
        TaskSession.waitFor("the refresh to finish", () -> TaskSession.texts(refresh).contains("刷新完成"));
    }

    private <T extends Fragment> T page(Class<T> type) {
        // The pager adds its child pages after the fragment is shown, so this waits until a page
        // of the type exists and has a view.
        TaskSession.waitFor(type.getSimpleName(), () -> find(type) != null && find(type).getView() != null);
        return find(type);
    }

    private <T extends Fragment> T find(Class<T> type) {
        // Returns the first attached child fragment of that class, or null while none is attached.
        for (Fragment f : task.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }
}
