/*
 * Robolectric tests of the policy screen: a pager of three tabs, each with a paged list, plus a
 * search box and a detail web view. A fresh backend is started before each test and the JVM is
 * pointed at it. The list helper switches the pager and polls the tab's fragment, found by the tag
 * FragmentPagerAdapter gives it, until its paging_rcv shows rows. One test reaches the tab's
 * private paging view model to run a load-more past the last page and checks that neither the rows
 * nor the page index move.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import static com.evvenor.tuiyijunren.ui.activity.home.NewsTestSupport.texts;
import static com.evvenor.tuiyijunren.ui.activity.home.NewsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.paging.PagingFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;

import backend.BackendServer;

/** 相关政策: three tabs of policy feeds, with search; a policy opens in the web view. */
@RunWith(RobolectricTestRunner.class)
public class XiangGuanZhengCeActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        server = BackendServer.start(0);
        // Done before any activity is built, so the first page requests reach this server.
        server.pointJvmHere();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Switches to the tab and returns its list once it has items and laid-out rows.
     */
    private RecyclerView list(XiangGuanZhengCeActivity activity, int tab) {
        activity.getViewDb().zhengceVp.setCurrentItem(tab);
        // A one-element array lets the polled lambda hand the found list back out.
        RecyclerView[] found = new RecyclerView[1];
        waitFor("tab " + tab + " shows its policies", () -> {
            // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
            // the tab's fragment is found without keeping a reference.
            RecyclerView rcv = activity.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.zhengce_vp + ":" + tab).requireView().findViewById(R.id.paging_rcv);
            found[0] = rcv;
            // Needs both items and child views, because the tests read the rows through
            // getChildAt.
            return rcv.getAdapter() != null && rcv.getAdapter().getItemCount() > 0 && rcv.getChildCount() > 0;
        });
        return found[0];
    }

    @Test
    public void eachTabListsItsChannelAndAPolicyOpensInTheWebView() {
        XiangGuanZhengCeActivity activity = Robolectric.buildActivity(XiangGuanZhengCeActivity.class).setup().get();
        TabLayout tabs = activity.getViewDb().zhengceTab;
        assertEquals(3, tabs.getTabCount());
        assertEquals("政策法规", tabs.getTabAt(0).getText().toString());
        assertEquals("法制宣传", tabs.getTabAt(2).getText().toString());

        RecyclerView laws = list(activity, 0);
        // The laws tab has two policies and the legal-publicity tab, index 2, has one.
        assertEquals(2, laws.getAdapter().getItemCount());
        // newest first
        assertEquals("关于促进退役军人就业创业的实施意见", texts(laws.getChildAt(0)).get(0));
        assertTrue(texts(laws.getChildAt(0)).contains("来源: 退役军人事务厅"));
        assertEquals(1, list(activity, 2).getAdapter().getItemCount());

        // The second row is the older policy, 退役军人保障法, whose title travels as the "name" extra.
        laws.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ZhengCeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("退役军人保障法", detail.getStringExtra("name"));
        ZhengCeDetailActivity web = Robolectric.buildActivity(ZhengCeDetailActivity.class, detail).setup().get();
        // The detail screen loads the HTML_URL extra unchanged.
        assertEquals(detail.getStringExtra(ZhengCeDetailActivity.HTML_URL), shadowOf(web.webView).getLastLoadedUrl());
        assertTrue(shadowOf(web.webView).getLastLoadedUrl().startsWith("http://tyjrswt.nmg.gov.cn/sjwy/zwgk_sj/gknr/zcfg_sj/"));

        // share: the title and the address go to the system share sheet
        web.findViewById(R.id.img_right).performClick();
        // The share goes through a chooser, and the real share intent sits in its EXTRA_INTENT.
        Intent chooser = shadowOf(web).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the title, a colon, then the address.
        assertEquals("退役军人保障法:" + detail.getStringExtra(ZhengCeDetailActivity.HTML_URL), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pastTheLastPageTheListStaysAndTheSamePageIsAskedNextTime() throws ReflectiveOperationException {
        XiangGuanZhengCeActivity activity = Robolectric.buildActivity(XiangGuanZhengCeActivity.class).setup().get();
        RecyclerView laws = list(activity, 0);
        // the refresh layout's load-more, as a pull-up at the end of the list starts it
        Field field = PagingFragment.class.getDeclaredField("pagingViewModel");
        field.setAccessible(true);
        // The tab-0 fragment's view model is a private field of PagingFragment, reached by
        // reflection.
        ZhengCeViewModel model = (ZhengCeViewModel) field.get(activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.zhengce_vp + ":0"));
        // The list's parent is the refresh layout that load-more reports back to.
        model.loadMoreDataAsync(model.getRequestArguments(), (SmartRefreshLayout) laws.getParent());
        waitFor("the empty page is reported", () -> "没有更多数据了".equals(model.errorMsg.getValue()));
        // An empty page must keep the two rows already shown.
        assertEquals(2, laws.getAdapter().getItemCount());
        // The index stays 1, so the next load-more asks for the same page again.
        assertEquals(1, model.getIndex());
    }

    @Test
    public void searchNarrowsEveryTabToMatchingTitles() {
        XiangGuanZhengCeActivity activity = Robolectric.buildActivity(XiangGuanZhengCeActivity.class).setup().get();
        list(activity, 0);
        activity.getViewDb().editSearch.setText("保障法");
        // Sends the keyboard's search action, which starts the search the way pressing search
        // would.
        activity.getViewDb().editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // list is called again inside each poll so the count comes from the tab's current list.
        waitFor("the laws tab keeps only the matching policy",
                () -> list(activity, 0).getAdapter().getItemCount() == 1);
        assertEquals("退役军人保障法", texts(list(activity, 0).getChildAt(0)).get(0));
        // The search applies to every tab, so the interpretation tab also narrows to its one
        // match.
        waitFor("the interpretation tab too", () -> list(activity, 1).getAdapter().getItemCount() == 1);
        assertEquals("一图读懂退役军人保障法", texts(list(activity, 1).getChildAt(0)).get(0));
    }
}
