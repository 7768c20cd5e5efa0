/*
 * Signs in through TaskSession and opens DailyWorkReportActivity. It checks that the edit icon
 * shows and focuses the hidden editor and that img_right starts ChooseDataActivity. The chooser is
 * then built from that started Intent. A wrapped route records the yearandmonth of each getByMonth
 * request, and the test waits until it equals the current month. Clicking day 15 finishes the
 * chooser, and the report's date title then reads the 15th of this month as an ISO date.
 */
package com.evvenor.tuiyijunren.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.fragement.task.TaskSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.LocalDate;

import backend.BackendServer;

/** The daily work report: its editor, and the date chooser it opens from the calendar icon. */
@RunWith(RobolectricTestRunner.class)
public class DailyWorkReportActivityTest {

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
    public void editorOpensAndTheCalendarIconOpensTheChooserWhichReportsTheDay() {
        DailyWorkReportActivity report = Robolectric.buildActivity(DailyWorkReportActivity.class).setup().get();
        assertEquals("工作日报", ((TextView) report.findViewById(R.id.tv_main_title)).getText().toString());
        View editor = report.findViewById(R.id.edit_text);
        // The editor starts hidden and is shown and focused only by the iv_edit click.
        assertEquals(View.GONE, editor.getVisibility());
        report.findViewById(R.id.iv_edit).performClick();
        assertEquals(View.VISIBLE, editor.getVisibility());
        assertTrue(editor.hasFocus());

        assertTrue(report.findViewById(R.id.img_right).isShown());
        report.findViewById(R.id.img_right).performClick();
        Intent open = shadowOf(report).getNextStartedActivity();
        assertEquals(ChooseDataActivity.class.getName(), open.getComponent().getClassName());

        String[] month = new String[1];
        // The array lets the lambda reach the Route that route returns, which receives each
        // request once its month has been recorded.
        BackendServer.Route[] byMonth = new BackendServer.Route[1];
        byMonth[0] = server.route("POST anbao/userdaily/getByMonth", r -> {
            month[0] = r.query.get("yearandmonth");
            return byMonth[0].handle(r);
        });
        ChooseDataActivity chooser = Robolectric.buildActivity(ChooseDataActivity.class, open).setup().get();
        assertEquals("时间选择", ((TextView) chooser.findViewById(R.id.tv_main_title)).getText().toString());
        // The first seven characters of an ISO date are the year and month joined by a dash, the
        // form the chooser is expected to send.
        TaskSession.waitFor("the month's reports", () -> LocalDate.now().toString().substring(0, 7).equals(month[0]));
        // viewWithText finds the view in calendarView that shows the text 15.
        OrgBackend.viewWithText(chooser.findViewById(R.id.calendarView), "15").performClick();
        assertTrue(chooser.isFinishing());
        assertEquals(LocalDate.now().withDayOfMonth(15).toString(),
                ((TextView) report.findViewById(R.id.tv_date_title)).getText().toString());
    }
}
