/*
 * Checks older list and detail screens against a backend started before each test, with
 * pointJvmHere called on it. The list helper waits until the adapter holds exactly the expected
 * number of rows and at least one row is laid out. The test then reads row texts, or taps a row
 * and inspects the intent it started. The news detail test covers three cases: an article's
 * relative image paths become absolute, a link page is loaded with the app's user agent, and a
 * geolocation prompt is answered only through the dialog. The fragment tests host each fragment in
 * a plain FragmentActivity.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import static com.evvenor.tuiyijunren.ui.activity.home.NewsTestSupport.texts;
import static com.evvenor.tuiyijunren.ui.activity.home.NewsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.HomeDongtaiInfo;
import com.evvenor.tuiyijunren.ui.activity.HomeNewsDetialActivity;
import com.evvenor.tuiyijunren.ui.activity.NewsActivity;
import com.evvenor.tuiyijunren.ui.activity.NewsDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The older screens nothing in the app starts: open affairs, entrepreneurship policy, old news, stories by channel. */
@RunWith(RobolectricTestRunner.class)
public class OlderNewsScreensTest {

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
     * Requiring an exact count means that both a missing row and an extra row make the wait fail.
     * The view is looked up again on return because the lambda's local cannot escape it.
     */
    private static RecyclerView list(android.app.Activity activity, int id, int rows) {
        waitFor(rows + " rows", () -> {
            RecyclerView list = activity.findViewById(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() > 0;
        });
        return activity.findViewById(id);
    }

    @Test
    public void openAffairsHeadingsLeadToTheirSections() {
        ZhengWuGongKaiActivity affairs = Robolectric.buildActivity(ZhengWuGongKaiActivity.class).setup().get();
        RecyclerView headings = list(affairs, R.id.recycler_list, 4);
        assertEquals("政府信息公开指南", texts(headings.getChildAt(0)).get(0));

        // The fourth heading opens its detail screen, which is built from the started intent.
        headings.getChildAt(3).performClick();
        Intent next = shadowOf(affairs).getNextStartedActivity();
        ZhengWuDeatilActivity detail = Robolectric.buildActivity(ZhengWuDeatilActivity.class, next).setup().get();
        assertEquals("政务公开", ((TextView) detail.findViewById(R.id.tv_main_title)).getText().toString());
        // The root layout stays hidden on this screen, while its nine sections fill the list
        // below.
        assertEquals(View.GONE, detail.findViewById(R.id.rl_root).getVisibility());
        RecyclerView sections = list(detail, R.id.recyclerview, 9);
        assertEquals("通知公告", texts(sections.getChildAt(0)).get(0));
    }

    @Test
    public void entrepreneurshipPolicyRowsOpenThePolicyPage() {
        ChuangYeZhengCeActivity policies = Robolectric.buildActivity(ChuangYeZhengCeActivity.class).setup().get();
        assertEquals("创业政策", ((TextView) policies.findViewById(R.id.tv_main_title)).getText().toString());
        list(policies, R.id.recycler_list, 2).getChildAt(0).performClick();

        assertEquals(ZhengCeDetailActivity.class.getName(), shadowOf(policies).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oldNewsTabsListNewsThatOpenTheNewsDetail() {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class).setup().get();
        assertEquals("新闻公告", ((TextView) news.findViewById(R.id.tv_main_title)).getText().toString());
        // Waits for ten rows from the backend, then taps the first one, which must start the news
        // detail screen.
        RecyclerView rows = list(news, R.id.recycler_list, 10);
        rows.getChildAt(0).performClick();

        Intent next = shadowOf(news).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), next.getComponent().getClassName());
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, next).setup().get();
        assertEquals("新闻详情", ((TextView) detail.findViewById(R.id.tv_main_title)).getText().toString());
    }

    @Test
    public void homeNewsDetailShowsTheLinkOrTheArticleWithServerImages() {
        HomeDongtaiInfo.ObjBean.RecordsBean article = new HomeDongtaiInfo.ObjBean.RecordsBean();
        article.setTitle("退役军人服务站揭牌");
        // A relative image path that the screen must rewrite against the server's base address
        // before handing the HTML to the WebView.
        article.setContent("<p>揭牌仪式</p><img src=\"/upload/a.jpg\">");
        HomeNewsDetialActivity page = open(article);
        assertEquals("退役军人服务站揭牌", page.tv_title.getText().toString());
        // The shadow records the data passed to loadDataWithBaseURL, which is where the rewritten
        // src is checked.
        String html = shadowOf(page.web_view).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("src=\"http://203.0.113.1:8772/tyjrjypx/upload/a.jpg\""));

        HomeDongtaiInfo.ObjBean.RecordsBean link = new HomeDongtaiInfo.ObjBean.RecordsBean();
        // An item with only a link, so the WebView loads that URL directly instead of HTML.
        link.setUrllink("http://news-site.example/a.html");
        WebView web = open(link).web_view;
        assertEquals("http://news-site.example/a.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getUserAgentString().contains("HFWSH_USER Android"));

        List<Boolean> answers = new ArrayList<>();
        // The callback only records the allow flag. Nothing is recorded until the dialog is
        // answered.
        web.getWebChromeClient().onGeolocationPermissionsShowPrompt("http://news-site.example/", (origin, allow, retain) -> answers.add(allow));
        assertTrue("nothing is granted before the user answers", answers.isEmpty());
        // Cancelling the dialog answers the prompt exactly once, with allow set to false.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick();
        assertEquals(List.of(false), answers);
    }

    /**
     * Puts the item into the intent as its extra; each call builds a separate activity.
     */
    private static HomeNewsDetialActivity open(HomeDongtaiInfo.ObjBean.RecordsBean info) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeNewsDetialActivity.class)
                .putExtra(HomeNewsDetialActivity.DONG_TAI_INFO, info);
        return Robolectric.buildActivity(HomeNewsDetialActivity.class, intent).setup().get();
    }

    @Test
    public void olderPolicyTabsListTheirChannelFromTheBackend() {
        // commitNow adds the fragment synchronously, so its views exist before the list wait
        // starts.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, com.evvenor.tuiyijunren.ui.fragement.home.ZhengCeFaGuiFragment.newInstance("", "")).commitNow();
        RecyclerView laws = list(host, R.id.recycler_list, 2);
        // Row 1 is checked for its title and for the date text with its prefix; row 0 is then
        // tapped and must start the policy page with its URL.
        assertEquals("自治区退役军人安置条例", ((TextView) laws.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("发布时间：2021-01-20", ((TextView) laws.getChildAt(1).findViewById(R.id.tv_time)).getText().toString());
        laws.getChildAt(0).performClick();
        assertEquals("http://tyjrswt.nmg.gov.cn/zcfg/1.html",
                shadowOf(host).getNextStartedActivity().getStringExtra(ZhengCeDetailActivity.HTML_URL));

        androidx.fragment.app.FragmentActivity other = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        other.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, com.evvenor.tuiyijunren.ui.fragement.home.FaZhiXuanChuanFragment.newInstance("", "")).commitNow();
        assertEquals("来源：政策法规处", ((TextView) list(other, R.id.recycler_list, 1).getChildAt(0).findViewById(R.id.tv_from_name)).getText().toString());
    }

    @Test
    public void storiesOfOneChannelArePagedFromTheBackend() {
        // The channel name passed as PARAM becomes the screen title and selects the stories that
        // get loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JunRenListActivity.class)
                .putExtra(JunRenListActivity.PARAM, "最美退役军人");
        JunRenListActivity stories = Robolectric.buildActivity(JunRenListActivity.class, intent).setup().get();
        assertEquals("最美退役军人", ((TextView) stories.findViewById(R.id.tv_main_title)).getText().toString());
        RecyclerView rows = list(stories, R.id.recycler_list, 2);
        assertEquals("退伍不褪色的乡村医生", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());

        // the older 军人风采 screen lists its sections
        JunRenFengCaiActivity sections = Robolectric.buildActivity(JunRenFengCaiActivity.class).setup().get();
        assertEquals("最美双拥军人", texts(list(sections, R.id.recycler_list, 6).getChildAt(1)).get(0));

        // Without PARAM, the screen uses the general title and lists three stories, one more than
        // the single channel's two.
        JunRenListActivity all = Robolectric.buildActivity(JunRenListActivity.class).setup().get();
        assertEquals("军人风采", ((TextView) all.findViewById(R.id.tv_main_title)).getText().toString());
        list(all, R.id.recycler_list, 3);
    }
}
