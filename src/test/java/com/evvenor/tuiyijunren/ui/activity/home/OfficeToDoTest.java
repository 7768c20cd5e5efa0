/*
 * Tests the to-do screen and its history against a backend seeded for one account. The to-do list
 * shows the pending approvals first. After the co-task tab is picked and a refresh is forced, it
 * shows the co-tasks the user has not yet agreed to. Tapping a row starts the matching detail
 * screen, with the row bean as a serializable extra. The history lists audited approvals and
 * switches to started co-tasks through a popup filter. The failure test checks that its loading
 * dialog closes both on a 500 answer and when nothing listens, with a network-error toast in the
 * latter case.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.BacklogDataBean;
import com.evvenor.tuiyijunren.ui.fragement.task.TaskSession;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import backend.BackendServer;

/** The to-do list of approvals and co-tasks (协同文稿) and its history filtered by kind. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class OfficeToDoTest {

    /**
     * Can be null: the failure test stops the server and clears this field itself, so tearDown
     * checks before stopping it.
     */
    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        server = TaskSession.start("zhangwei");
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void toDoListsMyApprovalsThenMyUnstartedCoTasksAndOpensThem() {
        XieTongWenGaoActivity screen = Robolectric.buildActivity(XieTongWenGaoActivity.class).setup().get();
        // Texts are collected from the content root, so rows anywhere on screen count.
        View root = screen.findViewById(android.R.id.content);
        TaskSession.waitFor("my approvals", () -> TaskSession.texts(root).containsAll(List.of(
                "李娜的文稿发布申请", "2026年退役军人就业帮扶工作方案", "王强的文稿发布申请", "元旦慰问活动通知")));
        assertFalse("audited already", TaskSession.texts(root).contains("2026年第三季度工作总结"));
        RecyclerView rows = screen.findViewById(R.id.rv_backlog);
        // The wait above ensures the rows are laid out, so child 0 exists when it is tapped.
        rows.getChildAt(0).performClick();
        Intent approval = shadowOf(screen).getNextStartedActivity();
        assertEquals(ApproveDetailsActivity.class.getName(), approval.getComponent().getClassName());
        // newest submission first
        assertEquals("1800000000000000902", ((BacklogDataBean.ObjBean.RecordsBean)
                approval.getSerializableExtra(ApproveDetailsActivity.ARG_DATA)).getFlowId());

        screen.findViewById(R.id.bt_cotasking).performClick();
        ((SmartRefreshLayout) screen.findViewById(R.id.smart_refresh)).autoRefresh();
        TaskSession.waitFor("my co-tasks", () -> TaskSession.texts(root).containsAll(List.of(
                "李娜的协同文稿", "王强的协同文稿", "年度评优推荐名单")));
        assertFalse("agreed already", TaskSession.texts(root).contains("元旦慰问活动通知"));
        // The same RecyclerView serves both tabs, so its first child is now a co-task row.
        rows.getChildAt(0).performClick();
        Intent cotask = shadowOf(screen).getNextStartedActivity();
        assertEquals(CotaskingDetailsActivity.class.getName(), cotask.getComponent().getClassName());
        assertEquals("1800000000000000303", ((BacklogDataBean.ObjBean.RecordsBean)
                cotask.getSerializableExtra(CotaskingDetailsActivity.ARG_DATA)).getXtwgid());

        screen.findViewById(R.id.ic_history).performClick();
        assertEquals(ToDoHistoryActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void historyShowsWhatIAuditedThenTheCoTasksIStarted() {
        ToDoHistoryActivity history = Robolectric.buildActivity(ToDoHistoryActivity.class).setup().get();
        View root = history.findViewById(android.R.id.content);
        TaskSession.waitFor("my audited approvals", () -> TaskSession.texts(root).contains("2026年第三季度工作总结"));
        assertFalse("still to do", TaskSession.texts(root).contains("元旦慰问活动通知"));
        ((RecyclerView) history.findViewById(R.id.id_history)).getChildAt(0).performClick();
        Intent opened = shadowOf(history).getNextStartedActivity();
        // Rows opened from the history carry ARG_HISTORY set to true.
        assertTrue(opened.getBooleanExtra(ApproveDetailsActivity.ARG_HISTORY, false));

        history.findViewById(R.id.ll_screen).performClick();
        // The filter is a PopupWindow, found through the application shadow; picking a kind must
        // dismiss it before the list reloads.
        PopupWindow filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(filter.isShowing());
        filter.getContentView().findViewById(R.id.bt_cotasking).performClick();
        assertFalse(filter.isShowing());
        TaskSession.waitFor("my started co-tasks", () -> TaskSession.texts(root).contains("元旦慰问活动通知"));
        List<String> shown = TaskSession.texts(root);
        // Started co-task rows are labelled with their kind; on failure the message lists all
        // texts on screen.
        assertTrue(shown.toString(), shown.contains("协同任务"));
        assertFalse("not started", shown.contains("年度评优推荐名单"));
        ((RecyclerView) history.findViewById(R.id.id_history)).getChildAt(0).performClick();
        assertEquals(CotaskingDetailsActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void historyThatTheServerFailsOrCannotBeReachedClosesTheLoading() {
        // Every POST under the app path answers 500 with an empty body, so the first approvals
        // load fails with a server error rather than a network error.
        server.route("POST tyjrjypx", r -> new BackendServer.Answer(500, "text/plain", new byte[0]));
        ToDoHistoryActivity history = Robolectric.buildActivity(ToDoHistoryActivity.class).setup().get();
        // The loading dialog from the first request is kept and checked again after the later
        // requests.
        Dialog loading = ShadowDialog.getLatestDialog();
        TaskSession.waitFor("the approvals to fail", () -> !loading.isShowing());

        server.stop();                       // the requests still go to its port, where nothing listens now
        // Cleared so that tearDown does not stop the server a second time.
        server = null;
        history.findViewById(R.id.ll_screen).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_cotasking).performClick();
        // The dialog is shown again as soon as the filter starts the request, before the failure
        // arrives.
        assertTrue(loading.isShowing());
        TaskSession.waitFor("the co-tasks to fail", () -> !loading.isShowing());
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());

        // Reset so that the next toast assertion cannot pass on the toast left by the co-task
        // failure.
        ShadowToast.reset();
        history.findViewById(R.id.ll_screen).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bt_approval_task).performClick();
        assertTrue(loading.isShowing());
        TaskSession.waitFor("the approvals to fail again", () -> !loading.isShowing());
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
