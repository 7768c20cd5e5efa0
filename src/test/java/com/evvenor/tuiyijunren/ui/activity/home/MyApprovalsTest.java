package com.evvenor.tuiyijunren.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.fragement.task.TaskSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** My approvals and my applications: administrative and project lists switched from the title bar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MyApprovalsTest {

    @Test
    public void myApprovalsSwitchBetweenAdministrativeAndProjectAndOpenTheHistory() {
        MyShenPiActivity screen = Robolectric.buildActivity(MyShenPiActivity.class).setup().get();
        TextView title = screen.findViewById(R.id.tv_main_title);
        assertEquals("行政审批", title.getText().toString());
        // In administrative mode the project list is hidden; the next steps show the two modes
        // swap containers.
        assertEquals(View.GONE, screen.findViewById(R.id.recycler_list).getVisibility());

        screen.findViewById(R.id.tv_right).performClick();
        assertEquals("项目审批", title.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.recycler_list).getVisibility());
        // In project mode the project list is visible and the refresh container of the
        // administrative list is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.smart_refresh).getVisibility());

        screen.findViewById(R.id.bt_cotasking).performClick();
        assertEquals(Color.WHITE, ((Button) screen.findViewById(R.id.bt_cotasking)).getCurrentTextColor());
        // The picked filter turns white, while the other filter stays grey.
        assertEquals(Color.parseColor("#AEAEAE"), ((Button) screen.findViewById(R.id.bt_all_backlog)).getCurrentTextColor());

        screen.findViewById(R.id.ic_history).performClick();
        // Reads back the launched component rather than building the history screen.
        assertEquals(ToDoHistoryActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTitleToggleSwitchesListsAfterAFilterButton() {
        // This test covers the order filter first, then toggle, and the toggle must still switch
        // lists and titles.
        MyShenPiActivity screen = Robolectric.buildActivity(MyShenPiActivity.class).setup().get();
        screen.findViewById(R.id.bt_cotasking).performClick();
        screen.findViewById(R.id.tv_right).performClick();
        assertEquals("项目审批", ((TextView) screen.findViewById(R.id.tv_main_title)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.recycler_list).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.smart_refresh).getVisibility());
    }

    @Test
    public void myApplicationsShowTheirStatesPerKind() {
        MyShenQingActivity screen = Robolectric.buildActivity(MyShenQingActivity.class).setup().get();
        // Idling the main looper runs the posted work that fills the rows before they are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The four states come back in this order for the administrative list.
        assertEquals(List.of("审核中", "已驳回", "完成", "已撤销"), TaskSession.texts(screen.findViewById(R.id.rv_backlog)));

        screen.findViewById(R.id.tv_right).performClick();
        // Idled again, so the project list is filled after the toggle.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("项目申请", ((TextView) screen.findViewById(R.id.tv_main_title)).getText().toString());
        assertEquals(List.of("审核中", "已驳回", "完成", "已撤销"), TaskSession.texts(screen.findViewById(R.id.recycler_list)));
        screen.findViewById(R.id.tv_right).performClick();
        // A second press returns the title to the administrative kind, so the toggle works in both
        // directions.
        assertEquals("行政申请", ((TextView) screen.findViewById(R.id.tv_main_title)).getText().toString());
    }
}
