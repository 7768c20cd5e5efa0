/*
 * Tests the leave, missed-punch, overtime and reimbursement request screens against a local
 * backend that each test starts with one signed-in user. Each test builds a list activity and
 * waits in rows until a known request number is on screen. It then clicks the first row. From
 * there it either builds the detail activity from the intent the list started, or checks only the
 * class that intent targets. setUp must run before any screen is built, because the screens load
 * from that server. tearDown stops the server so the next test starts from the seeded data.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.task.OverTimeDetailActivity;
import com.evvenor.tuiyijunren.ui.activity.task.ReimbursementApplyDetailActivity;
import com.evvenor.tuiyijunren.ui.fragement.task.TaskSession;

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

/** Leave, missed-punch, overtime and reimbursement requests: my list of each, one opened with its approval steps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ApprovalRequestsTest {

    /**
     * Backend for the current test only; it is replaced in every setUp and stopped in tearDown.
     */
    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        server = TaskSession.start("zhangwei");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void myLeaveRequestsAndOneInDetail() {
        LeaveApprovalActivity list = Robolectric.buildActivity(LeaveApprovalActivity.class).setup().get();
        // rows blocks until QJ-2026-031 is shown, so the texts read next come from a loaded list
        // and not an empty one.
        RecyclerView rows = rows(list, "QJ-2026-031");
        List<String> shown = TaskSession.texts(rows);
        assertTrue(shown.toString(), shown.containsAll(List.of("QJ-2026-027", "请假类型：", "年假", "请假天数：", "3")));
        assertFalse("someone else's leave", shown.contains("QJ-2026-029"));

        // The click only records an intent on the shadow activity; the detail screen is then built
        // from that intent so it gets exactly the extras the list put in.
        rows.getChildAt(0).performClick();
        LeaveDetailActivity detail = Robolectric.buildActivity(LeaveDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Texts are gathered from the whole content view, so the asserted strings may sit in the
        // header or in the approval step list.
        List<String> page = TaskSession.texts(detail.findViewById(android.R.id.content));
        assertTrue(page.toString(), page.containsAll(List.of("张伟的请假申请", "2026-12-21 09:00:00", "回老家探亲",
                "李娜", "审批人", "王强", "进行中")));
    }

    @Test
    public void myMissedPunchRequestsAndOneInDetail() {
        PunchInActivity list = Robolectric.buildActivity(PunchInActivity.class).setup().get();
        RecyclerView rows = rows(list, "BK-2026-012");
        rows.getChildAt(0).performClick();
        PunchInDetailActivity detail = Robolectric.buildActivity(PunchInDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        List<String> page = TaskSession.texts(detail.findViewById(android.R.id.content));
        assertTrue(page.toString(), page.containsAll(List.of("补打卡审批", "张伟的补打卡申请", "补打卡类型：", "上班补卡",
                "外出办事忘记打卡", "王强")));
        // The leave-days label must not appear on the missed-punch detail.
        assertFalse(page.contains("请假天数："));
    }

    @Test
    public void overtimeAndReimbursementScreensHostTheirRequestLists() {
        OverTimeApprovalActivity overtime = Robolectric.buildActivity(OverTimeApprovalActivity.class).setup().get();
        // Only the started intent's target class is checked; the overtime detail screen itself is
        // never built here.
        rows(overtime, "JB-2026-120").getChildAt(0).performClick();
        assertEquals(OverTimeDetailActivity.class.getName(),
                shadowOf(overtime).getNextStartedActivity().getComponent().getClassName());

        ReimbursementApprovalActivity reimbursement = Robolectric.buildActivity(ReimbursementApprovalActivity.class).setup().get();
        // The reimbursement screen sets its own title in tv_main_title.
        assertEquals("报销申请", ((android.widget.TextView) reimbursement.findViewById(R.id.tv_main_title)).getText().toString());
        rows(reimbursement, "BX-2026-088").getChildAt(0).performClick();
        Intent opened = shadowOf(reimbursement).getNextStartedActivity();
        assertEquals(ReimbursementApplyDetailActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** The request list of the screen once it shows {@code number}. */
    private static RecyclerView rows(Activity screen, String number) {
        // The wait watches the texts of the whole content view, not the RecyclerView. Callers then
        // click child 0, which is whichever row is laid out first, not necessarily the awaited
        // number.
        View root = screen.findViewById(android.R.id.content);
        TaskSession.waitFor(number, () -> TaskSession.texts(root).contains(number));
        return screen.findViewById(R.id.recycler_view);
    }
}
