/*
 * Robolectric tests of the project list against a TaskSession backend signed in as "zhangwei". One
 * test walks the list: by default it shows only the projects the user leads, and the spinner
 * switches it to the projects the user takes part in. An Enter-key search then narrows the list by
 * title, and tapping a row starts the detail screen with the project number. choose opens nothing
 * itself; it clicks a row in a drop-down the spinner's own click has already opened.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.task.ProjectDetailActivity;
import com.evvenor.tuiyijunren.ui.fragement.task.TaskSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import backend.BackendServer;

/** The project list: the projects I lead, the ones I take part in, a title search, and opening one. */
@RunWith(RobolectricTestRunner.class)
public class ProjectManagerActivityTest {

    /**
     * One server per test, started in setUp and stopped in tearDown.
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
    public void ledThenJoinedProjectsThenSearchThenOpen() {
        ProjectManagerActivity activity = Robolectric.buildActivity(ProjectManagerActivity.class).setup().get();
        View list = activity.getWindow().getDecorView();
        // The led list holds 退役军人服务平台二期 but not 档案数字化改造, which the user only takes part in.
        TaskSession.waitFor("my projects", () -> TaskSession.texts(list).contains("退役军人服务平台二期"));
        assertFalse(TaskSession.texts(list).contains("档案数字化改造"));

        // The click opens the drop-down whose list choose reaches through the private popup field.
        activity.findViewById(R.id.niceSpinner).performClick();
        // Entry 1 is the projects the user takes part in; both projects show after it.
        choose(activity.findViewById(R.id.niceSpinner), 1);
        TaskSession.waitFor("projects I take part in", () -> TaskSession.texts(list).contains("档案数字化改造"));
        assertTrue(TaskSession.texts(list).contains("退役军人服务平台二期"));

        EditText search = activity.findViewById(R.id.edit_search);
        search.setText("档案");
        // The search runs on an Enter key-down; setting the text alone does not narrow the list.
        activity.findViewById(R.id.edit_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        TaskSession.waitFor("the search", () -> !TaskSession.texts(list).contains("退役军人服务平台二期")
                && TaskSession.texts(list).contains("档案数字化改造"));

        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // After the search, the first row is 档案数字化改造, whose number travels as PROJECT_NUMBER.
        assertEquals("XM2023-007", shadowOf(activity).getNextStartedActivity()
                .getStringExtra(ProjectDetailActivity.PROJECT_NUMBER));
    }

    /** Picks entry {@code index} from the spinner's open drop-down list. */
    static void choose(View spinner, int index) {
        try {
            // getDeclaredField looks only at the spinner's own class, so a popup field declared in
            // a superclass would fail here.
            java.lang.reflect.Field popup = spinner.getClass().getDeclaredField("popup");
            popup.setAccessible(true);
            ((ListView) ((PopupWindow) popup.get(spinner)).getContentView()).performItemClick(null, index, index);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test rather than skipping the pick.
            throw new AssertionError(e);
        }
    }
}
