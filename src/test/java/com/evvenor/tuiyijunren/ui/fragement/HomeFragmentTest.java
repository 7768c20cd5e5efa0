/*
 * Robolectric tests that host HomeFragment in a bare FragmentActivity, let it load from a local
 * BackendServer, and check what its 军人风采 list and banner show and which screen each tap starts.
 * Every test starts its own server and points the JVM at it before the fragment exists, and
 * tearDown stops it. The fragment fills its views asynchronously, so each test polls with waitFor
 * until rows or a slide are bound before reading them. Each tap is followed by one
 * getNextStartedActivity read, which takes that started intent off the host's queue.
 */
package com.evvenor.tuiyijunren.ui.fragement;

import static com.evvenor.tuiyijunren.ui.activity.home.NewsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.home.ZhaoPinActivity;
import com.evvenor.tuiyijunren.ui.activity.home.ZhengCeDetailActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import backend.BackendServer;

/** The older home tab nothing hosts: its banner and short 军人风采 list open their pages, its tiles open their screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, so separate runs never fight over a fixed one.
        server = BackendServer.start(0);
        // The fragment sends its requests as soon as it is committed, so the JVM must be
        // redirected here, before any test builds its host.
        server.pointJvmHere();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void storiesListOpensAStoryAndTilesOpenTheirScreens() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be looked up on the very
        // next line.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HomeFragment.newInstance("1", "11")).commitNow();
        RecyclerView stories = host.findViewById(R.id.recycler_notice);
        // A full adapter alone is not enough: getChildAt below needs the three rows laid out as
        // children, so both counts are checked.
        waitFor("three stories", () -> stories.getAdapter().getItemCount() == 3 && stories.getChildCount() == 3);

        // the rows are the backend's records as Doclist: title, publish time, and the page a tap opens
        assertEquals("扎根草原三十年的老兵", ((TextView) stories.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // In this row layout, tv_collect_count holds the record's publish time, not a count.
        assertEquals("2021-07-01 10:00:00", ((TextView) stories.getChildAt(0).findViewById(R.id.tv_collect_count)).getText().toString());
        stories.getChildAt(0).performClick();
        Intent story = shadowOf(host).getNextStartedActivity();
        assertEquals(ZhengCeDetailActivity.class.getName(), story.getComponent().getClassName());
        // The page a row opens is the record's own link, passed under the HTML_URL extra.
        assertEquals("http://portal.example/jrfc/1.html", story.getStringExtra(ZhengCeDetailActivity.HTML_URL));

        host.findViewById(R.id.rl_zhaopin).performClick();
        Intent jobs = shadowOf(host).getNextStartedActivity();
        assertEquals(ZhaoPinActivity.class.getName(), jobs.getComponent().getClassName());
        // The jobs screen gets its first page index as the string "1", not as an int.
        assertEquals("1", jobs.getStringExtra("pageIndex"));
    }

    @Test
    public void bannerShowsTheNewsAndASlideOpensItsPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HomeFragment.newInstance("1", "11")).commitNow();
        Banner<?, ?> banner = host.findViewById(R.id.home_banner);
        // The banner's ViewPager2 keeps its slides in an inner RecyclerView at child 0, which is
        // where the slide views can be found.
        RecyclerView slides = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The shown slide is looked up by its adapter position, getCurrentItem(), rather than by
        // child index, so the wait ends only once that exact slide is bound.
        waitFor("the banner shows the news", () -> slides.findViewHolderForAdapterPosition(banner.getCurrentItem()) != null);

        View slide = slides.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView;
        assertEquals("退役军人服务中心揭牌", ((TextView) slide.findViewById(R.id.bannerTitle)).getText().toString());
        slide.performClick();
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(ZhengCeDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://news-site.example/sjwy/xwdt_sj/szyw_sj/202105/t20210501_1.html", page.getStringExtra(ZhengCeDetailActivity.HTML_URL));
    }
}
