/*
 * Robolectric tests for TaskDetailActivity, each starting its own backend through TaskSession.
 * openTask takes one task record from the server's store, converts it into the bean type the
 * activity reads from its task_info extra, and builds the activity with that intent. The tests
 * then check the header, the daily and reported hours pages and the child-task page, including the
 * detail a child row opens. page finds a tab's fragment among the support fragment manager's
 * fragments and polls until one of them has a view.
 */
package com.evvenor.tuiyijunren.ui.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.task.TitaTaskInfo;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.ui.fragement.task.ChildTaskFragment;
import com.evvenor.tuiyijunren.ui.fragement.task.DailyWorkHourFragment;
import com.evvenor.tuiyijunren.ui.fragement.task.ReportTimeFragment;
import com.evvenor.tuiyijunren.ui.fragement.task.TaskSession;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

import backend.BackendServer;

/** A task opened from the plan list: its header, and the daily and reported hours of that task. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class TaskDetailActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        server = TaskSession.start("zhangwei");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The detail of 平台运维值守 as today's plan opens it: the task record and the name it shows. */
    private TaskDetailActivity openTask() {
        // Matches store records whose threeleveltask equals the task name; get(0) below takes the
        // first match and throws if the store has none.
        JsonObject filter = new JsonObject();
        filter.addProperty("threeleveltask", "平台运维值守");
        // The record is written to a JSON string and read back, so the stored document becomes a
        // RecordsBean for the task_info extra.
        TitaTaskInfo.ObjBean.RecordsBean task = GsonUtil.GsonToBean(GsonUtil.GsonString(
                server.store().find("anbao/projectswbs", filter).get(0)), TitaTaskInfo.ObjBean.RecordsBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class);
        intent.putExtra("task_info", task);
        // The name goes in its own extra, and no task_level extra is set, as when the task is
        // opened from today's plan.
        intent.putExtra("task_name", "平台运维值守");
        return Robolectric.buildActivity(TaskDetailActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheTaskAndTheHoursBookedOnIt() {
        TaskDetailActivity activity = openTask();

        assertEquals("平台运维值守", ((TextView) activity.findViewById(R.id.tv_task_name)).getText().toString());
        assertEquals("进行中", ((TextView) activity.findViewById(R.id.tv_task_state)).getText().toString());
        assertEquals("2025-01-01到2030-12-31", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
        List<String> header = TaskSession.texts(activity.findViewById(android.R.id.content));
        // These two values have no id checked here, so they are searched for among all texts under
        // the content view.
        assertTrue(header.toString(), header.contains("320") && header.contains("王强"));

        View daily = page(activity, DailyWorkHourFragment.class).getView();
        // A daily entry joins the task name and its estimated hours in parentheses.
        TaskSession.waitFor("daily hours", () -> TaskSession.texts(daily).contains("平台运维值守(预估7.5小时)"));
        List<String> dailyTexts = TaskSession.texts(daily);
        assertTrue(dailyTexts.toString(), dailyTexts.contains("2026年12月14日日报"));
        // Entries whose text starts with 接口联调 must not appear, so the page lists only this task's
        // hours.
        assertTrue(dailyTexts.stream().noneMatch(t -> t.startsWith("接口联调")));

        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        // Looked up after switching to index 1, the reported-hours tab.
        View reported = page(activity, ReportTimeFragment.class).getView();
        TaskSession.waitFor("reported hours", () -> TaskSession.texts(reported).contains("7h"));
        assertTrue(TaskSession.texts(reported).contains("2026-12-15"));
    }

    @Test
    public void childTaskTabListsTheTasksOneLevelBelow() {
        TaskDetailActivity activity = openTask();
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(2, false);
        RecyclerView children = page(activity, ChildTaskFragment.class).getView().findViewById(R.id.recycler_view);
        // 日常巡检 and 故障处理; not the task itself nor 巡检月报 a level further down
        TaskSession.waitFor("the child tasks", () -> children.getAdapter().getItemCount() == 2);
        TaskSession.waitFor("the child rows", () -> TaskSession.texts(children).containsAll(List.of("日常巡检", "故障处理", "李娜", "2026-12-01")));

        // opened, as here, without a task level (from today's plan), the child's detail still opens
        children.getChildAt(0).performClick();
        // The child's detail is built from the intent its row click recorded.
        TaskDetailActivity child = Robolectric.buildActivity(TaskDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("日常巡检", ((TextView) child.findViewById(R.id.tv_task_name)).getText().toString());
        assertEquals("2026-12-01到2030-12-31", ((TextView) child.findViewById(R.id.tv_time)).getText().toString());
        assertTrue(TaskSession.texts(child.findViewById(android.R.id.content)).contains("160"));
    }

    private static <T extends Fragment> T page(TaskDetailActivity activity, Class<T> type) {
        // A one-element array lets the lambda store its result, since captured locals must be
        // effectively final; the loop keeps the last matching fragment that has a view.
        Object[] found = new Object[1];
        TaskSession.waitFor(type.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }
}
