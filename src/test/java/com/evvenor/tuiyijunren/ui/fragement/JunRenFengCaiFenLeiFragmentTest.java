/*
 * Walks the 军人风采 screens in a chain: a bare activity opens the category list through
 * FragmentContainerActivity, a category opens its story list, and a story opens
 * ZhengCeDetailActivity. Robolectric records started intents but does not launch them, so each
 * step reads the intent from the previous activity's shadow and builds the next
 * FragmentContainerActivity from it with start. Every test runs against its own BackendServer,
 * started on a free port and stopped afterwards, and waitFor polls until the asynchronously loaded
 * lists have their rows.
 */
package com.evvenor.tuiyijunren.ui.fragement;

import static com.evvenor.tuiyijunren.ui.activity.home.NewsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity;
import com.evvenor.tuiyijunren.ui.activity.home.ZhengCeDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;


import backend.BackendServer;

/** 军人风采: categories from the portal feed → a category's stories → a story in the web view. */
@RunWith(RobolectricTestRunner.class)
public class JunRenFengCaiFenLeiFragmentTest {

    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        server = BackendServer.start(0);
        server.pointJvmHere();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds the container activity through its whole lifecycle from a recorded intent, so the
     * fragment named in that intent is created and starts loading.
     */
    private static Activity start(Intent intent) {
        return Robolectric.buildActivity(FragmentContainerActivity.class, intent).setup().get();
    }

    @Test
    public void categoriesLeadToTheirStoriesAndAStoryOpensInTheWebView() {
        // the home screen's "more" opens the categories this way
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // open only records an intent on home; the next line turns that intent into a live screen.
        FragmentContainerActivity.newExecutor(home, JunRenFengCaiFenLeiFragment.class).open();
        Activity categories = start(shadowOf(home).getNextStartedActivity());
        assertEquals("军人风采", ((TextView) categories.findViewById(R.id.tv_main_title)).getText().toString());
        RecyclerView kinds = categories.findViewById(R.id.junren_fengcai_fenlei_rcv);
        // Two rows means the categories from the feed are laid out, not just fetched.
        waitFor("the categories are listed", () -> kinds.getChildCount() == 2);
        // The category row's first child is the TextView holding its name.
        assertEquals("最美退役军人", ((TextView) ((android.view.ViewGroup) kinds.getChildAt(0)).getChildAt(0)).getText().toString());

        kinds.getChildAt(0).performClick();
        Intent storiesIntent = shadowOf(categories).getNextStartedActivity();
        // The container decides which fragment to show from the "fragment" extra, which holds the
        // class name.
        assertEquals(JunRenFengCaiListFragment.class.getName(), storiesIntent.getStringExtra("fragment"));
        Activity stories = start(storiesIntent);
        // The story list's title is the tapped category's name.
        assertEquals("最美退役军人", ((TextView) stories.findViewById(R.id.tv_main_title)).getText().toString());
        RecyclerView list = stories.findViewById(R.id.junren_fengcai_list_rcv);
        waitFor("the category's stories are listed", () -> list.getChildCount() == 2);
        // newest first, with its publish time
        assertEquals("退伍不褪色的乡村医生", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2021-07-20 09:30:00", ((TextView) list.getChildAt(0).findViewById(R.id.tv_collect_count)).getText().toString());

        list.getChildAt(0).performClick();
        Intent detail = shadowOf(stories).getNextStartedActivity();
        assertEquals(ZhengCeDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Only the column prefix of the link is checked, not the full page address.
        assertTrue(detail.getStringExtra(ZhengCeDetailActivity.HTML_URL).startsWith("http://portal.example/sjwy/jrfc_sj/zmtyjr_sj/"));
    }
}
