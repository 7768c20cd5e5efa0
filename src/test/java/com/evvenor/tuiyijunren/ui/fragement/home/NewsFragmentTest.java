/*
 * Starts a local backend on a free port for each test, points the JVM at it, and adds a
 * NewsFragment to a bare FragmentActivity. The tests then drive the fragment's ViewPager and
 * search box and check what the channel lists hold. The channel helper switches the pager page and
 * polls with waitFor until the visible child fragment's list holds an exact row count, so each
 * assertion runs only after the asynchronous load has landed. The server and fragment fields are
 * rebuilt by setUp and the server is stopped by tearDown for every test.
 */
package com.evvenor.tuiyijunren.ui.fragement.home;

import static com.evvenor.tuiyijunren.ui.activity.home.NewsTestSupport.texts;
import static com.evvenor.tuiyijunren.ui.activity.home.NewsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.home.ZhengCeDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import backend.BackendServer;

/** The news tab: four channels of the news feed, paged, with keyword search; an article opens in the web view. */
@RunWith(RobolectricTestRunner.class)
public class NewsFragmentTest {

    private BackendServer server;
    private NewsFragment news;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the server take any free port, so repeated runs don't collide on a fixed
        // one.
        server = BackendServer.start(0);
        // The fragment is added only after this call, so any request it makes as it starts comes
        // after the JVM has been pointed at this server.
        server.pointJvmHere();
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        news = NewsFragment.newInstance("", "");
        // commitNow attaches the fragment synchronously, so news.requireView() can be used as soon
        // as setUp returns.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The list of the channel on page {@code tab}, once it shows {@code rows} articles. */
    private RecyclerView channel(int tab, int rows) {
        ((ViewPager) news.requireView().findViewById(R.id.viewpager)).setCurrentItem(tab);
        // A one-element array lets the lambda hand the found list back, since a lambda can only
        // capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        waitFor("channel " + tab + " shows " + rows + " articles", () -> {
            // The pager can keep several channel fragments alive at once; the filter keeps the
            // first one that has arguments, a view, is visible and carries the user-visible hint,
            // which ViewPager adapters set on the current page.
            Fragment page = news.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f.getArguments() != null && f.getView() != null && f.isVisible()
                            && f.getUserVisibleHint()).findFirst().orElse(null);
            list[0] = page == null ? null : page.requireView().findViewById(R.id.recycler_list);
            // The count must match exactly, so channel(0, 10) keeps polling while the first page
            // is still loading or has only partly arrived.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == rows;
        });
        return list[0];
    }

    @Test
    public void channelsListTheirNewsPageByPageAndAnArticleOpensInTheWebView() {
        RecyclerView politics = channel(0, 10);
        // newest first
        assertEquals("自治区退役军人工作会议召开(12)", texts(politics.getChildAt(0)).get(0));
        assertTrue(texts(politics.getChildAt(0)).contains("来源: 退役军人事务厅"));
        // Scrolling far past the list height reaches its end, which loads the next page; the wait
        // then expects 10 + 2 = 12 rows.
        politics.scrollBy(0, 100_000);
        waitFor("the second page is appended", () -> politics.getAdapter().getItemCount() == 12);

        // Page index 3 is the fourth channel, and it holds two articles.
        assertEquals(2, channel(3, 2).getAdapter().getItemCount());

        politics.getChildAt(0).performClick();
        // getNextStartedActivity returns the intent the click started without running that
        // activity.
        Intent detail = shadowOf(news.requireActivity()).getNextStartedActivity();
        assertEquals(ZhengCeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getStringExtra(ZhengCeDetailActivity.HTML_URL).startsWith("http://news-site.example/sjwy/xwdt_sj/szyw_sj/"));
    }

    @Test
    public void searchKeepsTheArticlesWhoseTitleHasTheKeyword() {
        channel(1, 2);
        EditText search = news.requireView().findViewById(R.id.news_search_edit);
        search.setText("招聘会");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Calling channel again with 1 waits until the keyword has narrowed the channel from two
        // rows to one.
        RecyclerView work = channel(1, 1);
        assertEquals("退役军人就业招聘会在呼和浩特举办", texts(work.getChildAt(0)).get(0));
    }

    @Test
    public void searchAfterLoadingPageTwoStartsAgainFromPageOne() {
        RecyclerView politics = channel(0, 10);
        politics.scrollBy(0, 100_000);
        waitFor("the second page is appended", () -> politics.getAdapter().getItemCount() == 12);
        EditText search = news.requireView().findViewById(R.id.news_search_edit);
        // Filtering all 12 loaded rows would also keep (1), giving 4 rows, so channel(0, 3) below
        // only passes when the search reloads from page one.
        search.setText("(1");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // page 1 holds (12) to (3): the search shows (12), (11), (10), not page 2's (1) appended
        assertEquals("自治区退役军人工作会议召开(12)", texts(channel(0, 3).getChildAt(0)).get(0));
    }
}
