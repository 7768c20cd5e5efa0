/*
 * Drives the job list against a BackendServer that is started fresh for each test, with one seeded
 * user signed in. Each test waits for the four seeded jobs, then searches either with the hardware
 * enter key or with the soft keyboard's search action. The first test also opens a job's detail
 * from its row and signs up. It then checks the apply record and the SMS record in the server's
 * store, and checks that a second sign-up is refused by toast without writing a second record.
 * Before every press the static last-press time is reset, so a press from an earlier test cannot
 * swallow it.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.clickRow;
import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.signInAs;
import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.texts;
import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.tools.CommonUtils;
import com.evvenor.tuiyijunren.ui.activity.OrgBackend;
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
import java.util.List;

import backend.BackendServer;

/** The native job list with its search, a job's detail and the sign-up with its SMS notice. */
@RunWith(RobolectricTestRunner.class)
public class JobListActivityTest {

    /**
     * Started in startServer and stopped in stopServer, so each test gets its own server; the
     * assertions query its store() for records written by the screens.
     */
    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = OrgBackend.start();
        signInAs("1600000000000000001");
    }

    @After
    public void stopServer() {
        server.stop();
        // Resetting here as well means the next test's first press is not compared against this
        // test's last one.
        forgetLastPress();
    }

    @Test
    public void searchNarrowsTheListAndARowSignsUpForItsJobOnce() {
        // setup() runs the activity through create, start and resume, so the list begins loading
        // at once.
        JobListActivity list = Robolectric.buildActivity(JobListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Rows arrive asynchronously, so the test waits for a known job title to appear before
        // counting the four seeded rows.
        waitUntil(() -> texts(rows).contains("安保队长"));
        assertEquals(4, rows.getAdapter().getItemCount());

        EditText search = list.findViewById(R.id.edit_search);
        search.setText("仓库");
        pressSearch(search);
        // The filtered answer is also asynchronous; one remaining row means the search reached the
        // server and was applied.
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        List<String> shown = texts(rows);
        // The shown texts go in the failure message; the single row must carry both the job title
        // and its company.
        assertTrue(shown.toString(), shown.contains("仓库管理员") && shown.contains("包头市鹿城商贸有限公司"));

        clickRow(rows, "仓库管理员");
        // With one row left, the first tv_btn_detail under the list is that row's button.
        rows.findViewById(R.id.tv_btn_detail).performClick();
        // Robolectric records the started intent but does not launch the activity, so the detail
        // screen is built from that intent here.
        Intent opened = shadowOf(list).getNextStartedActivity();
        JobDetailActivity detail = Robolectric.buildActivity(JobDetailActivity.class, opened).setup().get();
        assertEquals("仓库管理员", ((TextView) detail.findViewById(R.id.tv_job_name)).getText().toString());
        assertEquals("学历要求：中专", ((TextView) detail.findViewById(R.id.tv_education)).getText().toString());
        // The detail leaves the male height field empty for this job, instead of filling in a
        // label.
        assertEquals("", ((TextView) detail.findViewById(R.id.tv_male_height)).getText().toString());

        detail.findViewById(R.id.tv_commit).performClick();
        // The sign-up request is asynchronous, so the test waits for the result dialog before
        // reading its texts.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("报名成功"));
        JsonObject mine = new JsonObject();
        mine.addProperty("jobid", "1800000000000000004");
        mine.addProperty("userphone", "13800000001");
        // The filter pairs the job's id with the signed-in user's phone; exactly one record means
        // the sign-up was stored once.
        assertEquals(1, server.store().find("zhaopin/jobapply", mine).size());
        // The SMS record can land after the apply record, so it gets its own wait; its first entry
        // must carry the user's phone as mobile.
        waitUntil(() -> !server.store().find("message/jobapplysms", new JsonObject()).isEmpty());
        assertEquals("13800000001", server.store().find("message/jobapplysms", new JsonObject()).get(0).get("mobile").getAsString());

        ShadowDialog.getLatestDialog().dismiss();
        // With the dialog dismissed, pressing sign-up again must only raise the already-applied
        // toast, and the apply count must stay at 1.
        detail.findViewById(R.id.tv_commit).performClick();
        waitUntil(() -> "您已报名该职位".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store().find("zhaopin/jobapply", mine).size());
    }

    /** The search key, after forgetting the last press (see forgetLastPress). */
    private static void pressSearch(EditText search) {
        // Without this reset, a key press within 500 ms of an earlier one would be ignored and the
        // list would never filter.
        forgetLastPress();
        // Only the ACTION_DOWN half of the enter key is sent; that alone starts the search.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * Screens ignore a press within 500 ms of the last one; CommonUtils keeps that time in a static
     * while each test restarts the clock, so a press of another test would swallow this one.
     */
    private static void forgetLastPress() {
        try {
            // The field is private, so reflection is used; setLong takes null as its target
            // because the field is static.
            java.lang.reflect.Field last = CommonUtils.class.getDeclaredField("sLastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            // If the field is renamed or missing, the test fails here instead of pressing into the
            // guard without notice.
            throw new AssertionError(e);
        }
    }

    @Test
    public void aSearchThatMatchesNothingEmptiesTheList() {
        JobListActivity list = Robolectric.buildActivity(JobListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitUntil(() -> rows.getAdapter().getItemCount() == 4);

        EditText search = list.findViewById(R.id.edit_search);
        search.setText("厨师");
        // The clear icon shows as soon as the field holds text, before any search runs.
        assertTrue(list.findViewById(R.id.iv_search_clear).isShown());
        // the soft keyboard's search key, which comes without a key event
        forgetLastPress();
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "厨师" matches none of the four seeded jobs, so the list must drop to zero rows.
        waitUntil(() -> rows.getAdapter().getItemCount() == 0);

        list.findViewById(R.id.iv_search_clear).performClick();
        assertEquals("", search.getText().toString());
        // Clearing empties the field and hides the icon again, restoring the state before typing.
        assertFalse(list.findViewById(R.id.iv_search_clear).isShown());
    }
}
