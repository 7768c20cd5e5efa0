/*
 * Tests the CRM opportunity screens against a local backend: the list filtered by sales stage, the
 * native detail activity with its basic-info and contract pages, and the web-based detail page.
 * The first test follows the intents each screen starts. It builds the detail activity from the
 * list's intent, then reads the project number a contract row passes on. The second test drives
 * the web page by calling its WebViewClient callback and its onItemClick method directly, and
 * reads what it loaded from the WebView shadow. page locates a pager fragment's view by type once
 * the fragment manager reports it resumed.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.CrmBusioppoInfo;
import com.evvenor.tuiyijunren.ui.activity.task.ProjectDetailActivity;
import com.evvenor.tuiyijunren.ui.fragement.BussinessOpportunityDetailFragment;
import com.evvenor.tuiyijunren.ui.fragement.ContractFragment;
import com.evvenor.tuiyijunren.ui.fragement.task.TaskSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.List;

import backend.BackendServer;

/** CRM: my business opportunities by sales stage, one opened with its basic info and contracts, and the web detail page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class BusinessOpportunityActivityTest {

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
    public void opportunitiesByStageThenDetailThenContractThenProject() {
        BusinessOpportunityActivity list = Robolectric.buildActivity(BusinessOpportunityActivity.class).setup().get();
        // The decor view is searched, so text anywhere in the window counts, not only inside the
        // content view.
        View root = list.getWindow().getDecorView();
        TaskSession.waitFor("my opportunities", () -> TaskSession.texts(root).containsAll(List.of("退役军人服务平台升级", "就业培训管理系统")));
        assertFalse(TaskSession.texts(root).contains("档案数字化三期"));

        // The spinner is opened before choose selects entry 3, after which the list reloads for
        // that stage.
        list.findViewById(R.id.niceSpinner).performClick();
        ProjectManagerActivityTest.choose(list.findViewById(R.id.niceSpinner), 3);
        // The wait needs one title present and the other gone. Only the filtered reload satisfies
        // both, since the first load showed both titles.
        TaskSession.waitFor("the 方案 stage", () -> TaskSession.texts(root).contains("退役军人服务平台升级")
                && !TaskSession.texts(root).contains("就业培训管理系统"));

        ((RecyclerView) list.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        BusinessOpportunityDetailActivity detail = Robolectric.buildActivity(BusinessOpportunityDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The header shows the title, the amount with its 万元 unit and the customer name.
        List<String> header = TaskSession.texts(detail.findViewById(android.R.id.content));
        assertTrue(header.toString(), header.containsAll(List.of("退役军人服务平台升级", "180万元", "呼和浩特市退役军人事务局")));
        // Pager fragments have no fixed ids, so the basic-info page is found by its fragment type.
        View basic = page(detail, BussinessOpportunityDetailFragment.class);
        assertTrue(TaskSession.texts(basic).toString(), TaskSession.texts(basic).contains("80%"));

        ((ViewPager) detail.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        View contracts = page(detail, ContractFragment.class);
        TaskSession.waitFor("the contract", () -> TaskSession.texts(contracts).contains("退役军人服务平台二期"));
        ((RecyclerView) contracts.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // The contract row starts the project screen with its number under PROJECT_NUMBER.
        assertEquals("XM2025-001", shadowOf(detail).getNextStartedActivity().getStringExtra(ProjectDetailActivity.PROJECT_NUMBER));
    }

    @Test
    public void webDetailPageGetsTheOpportunityAndOpensTheProjectItNames() {
        // The bean carries only an id, and the test checks that this id reaches the page.
        CrmBusioppoInfo.ObjBean.RecordsBean opportunity = new CrmBusioppoInfo.ObjBean.RecordsBean();
        opportunity.setId("1700000000000000042");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessDetailActivity.class);
        intent.putExtra(BusinessDetailActivity.DETAIL_INFO, opportunity);
        BusinessDetailActivity page = Robolectric.buildActivity(BusinessDetailActivity.class, intent).setup().get();
        // setup loads the fixed page URL first, without the id in it.
        assertEquals("http://203.0.113.20:8883/dist/#/Bussiness", shadowOf(page.webView).getLastLoadedUrl());

        // onPageFinished is called by hand. The client answers by loading a javascript: URL that
        // passes the id to getDataFromNative.
        shadowOf(page.webView).getWebViewClient().onPageFinished(page.webView, "http://203.0.113.20:8883/dist/#/Bussiness");
        assertEquals("javascript:getDataFromNative('1700000000000000042')", shadowOf(page.webView).getLastLoadedUrl());

        // onItemClick takes a project number and starts ProjectDetailActivity with it under
        // PROJECT_NUMBER.
        page.onItemClick("XM2025-001");
        Intent project = shadowOf(page).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), project.getComponent().getClassName());
        assertEquals("XM2025-001", project.getStringExtra(ProjectDetailActivity.PROJECT_NUMBER));
    }

    /**
     * Polls the fragment manager until a fragment of the given type has a view and is resumed. If
     * several fragments match, the last one in the list is returned.
     */
    private static View page(BusinessOpportunityDetailActivity activity, Class<? extends Fragment> type) {
        View[] found = new View[1];
        TaskSession.waitFor(type.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null && f.isResumed()) {
                    found[0] = f.getView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
