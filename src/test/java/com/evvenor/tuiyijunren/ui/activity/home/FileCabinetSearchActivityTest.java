/*
 * Tests the file cabinet search screen against the org backend, signed in as one user. It covers a
 * title search, opening a hit, searching from the keyboard's enter key, the history shown on the
 * next visit, clearing it, an empty key and a miss. History outlives the activity within a test: a
 * newly built screen lists earlier searches, and after clearing, a newly built screen lists none.
 * Each test starts with searchFor, whose wait makes sure the cabinet data has loaded before
 * anything is asserted.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.texts;
import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.OcrListBean;
import com.evvenor.tuiyijunren.ui.activity.OrgBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import backend.BackendServer;

/** Searching the file cabinet by title, with a search history kept between visits. */
@RunWith(RobolectricTestRunner.class)
public class FileCabinetSearchActivityTest {

    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = OrgBackend.start();
        // The session must exist before any screen is built, because searches return only this
        // user's records.
        OrgBackend.signInAs("1600000000000000001");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Opens the search screen and waits until the cabinet has loaded (a search finds {@code key}). */
    private static FileCabinetSearchActivity searchFor(String key) {
        FileCabinetSearchActivity activity = Robolectric.buildActivity(FileCabinetSearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_search)).setText(key);
        View results = activity.findViewById(R.id.recycler_search_result_list);
        // The search icon is clicked inside the wait, so the search repeats until results become
        // visible. Taps that come before the cabinet has loaded therefore do no harm.
        waitUntil(() -> {
            activity.findViewById(R.id.iv_search_icon).performClick();
            return results.getVisibility() == View.VISIBLE;
        });
        return activity;
    }

    @Test
    public void titlesAreSearchedAndTheHistoryKeptUntilCleared() {
        FileCabinetSearchActivity activity = searchFor("培训");
        View results = activity.findViewById(R.id.recycler_search_result_list);
        // Exactly one hit: its title and its time are the only texts in the result list.
        assertEquals(Arrays.asList("培训报名表", "2026-03-05 16:40:00"), texts(results));
        // Opening a hit starts IdentifyResultActivity with the record bean under ARG_DATA_BEAN,
        // and its id is checked.
        OrgBackend.clickRow(results, "培训报名表");
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(IdentifyResultActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1723000000000000002",
                ((OcrListBean.ObjBean.RecordsBean) opened.getSerializableExtra(IdentifyResultActivity.ARG_DATA_BEAN)).getId());

        // the keyboard's search key
        EditText edit = activity.findViewById(R.id.edit_search);
        edit.setText("会议");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A full down and up ENTER pair is sent, then the looper is idled so the search and the
        // list update both run.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("会议通知", texts(results).get(0));

        // the next visit shows the history, newest first; a tap searches it again
        FileCabinetSearchActivity again = Robolectric.buildActivity(FileCabinetSearchActivity.class).setup().get();
        View history = again.findViewById(R.id.rv_history);
        // The newest key comes first in the history list.
        assertEquals(Arrays.asList("会议", "培训"), texts(history));
        View found = again.findViewById(R.id.recycler_search_result_list);
        // Tapping a history row puts its key in the edit box and searches. The tap is repeated
        // until results show, just as in searchFor.
        waitUntil(() -> {
            OrgBackend.clickRow(history, "会议");
            return found.getVisibility() == View.VISIBLE;
        });
        assertEquals("会议", ((EditText) again.findViewById(R.id.edit_search)).getText().toString());
        assertEquals("会议通知", texts(found).get(0));

        // Clearing hides the history container and shows tv_empty. A freshly built screen then has
        // no history rows at all.
        again.findViewById(R.id.tv_clear_history).performClick();
        assertEquals(View.GONE, again.findViewById(R.id.ll_container).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(Collections.emptyList(), texts(Robolectric.buildActivity(FileCabinetSearchActivity.class)
                .setup().get().findViewById(R.id.rv_history)));
    }

    @Test
    public void anEmptyKeyIsRefusedAndAMissShowsTheEmptyPage() {
        FileCabinetSearchActivity activity = searchFor("通知");
        EditText edit = activity.findViewById(R.id.edit_search);
        // search_empty empties the key and hides the result list.
        activity.findViewById(R.id.search_empty).performClick();
        assertEquals("", edit.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_search_result_list).getVisibility());

        // An empty key is refused with a toast.
        activity.findViewById(R.id.iv_search_icon).performClick();
        assertEquals("请输入搜索的关键字", ShadowToast.getTextOfLatestToast());

        edit.setText("政策摘录"); // another user's record
        // A key that matches only another user's record gets the no-content toast and the ll_empty
        // page instead of the list.
        activity.findViewById(R.id.iv_search_icon).performClick();
        assertEquals("没有此内容！", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.recycler_search_result_list).getVisibility());
    }
}
