/*
 * Robolectric tests that open ProjectDetailActivity for one project number, switch its ViewPager
 * to single tabs, and check the texts each tab loads and the intents its rows start. A backend is
 * started through TaskSession before the activity is built and is stopped after every test. The
 * show helper reads a tab's fragment from a private activity field by reflection, waits for
 * whatever that page needs before it is shown, and returns the page's root view. Loaded texts
 * arrive asynchronously, so checks poll with TaskSession.waitFor. Started intents are only
 * recorded on the shadow activity; where a detail screen matters, the test builds that screen from
 * the recorded intent.
 */
package com.evvenor.tuiyijunren.ui.activity.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.fragement.task.ProjectInfoFragment;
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
import java.lang.reflect.Field;
import java.util.List;

import backend.BackendServer;

/** A project and its tabs: contract and Git info, tasks, overtime and reimbursement, input, people, tests, documents in WPS. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ProjectDetailActivityTest {

    /**
     * One server per test: created in setUp, stopped in tearDown.
     */
    private BackendServer server;
    private ProjectDetailActivity activity;
    private ViewPager pager;

    @Before
    public void setUp() throws IOException {
        // Started before the activity is built, so requests made while the activity is set up have
        // a server to reach.
        server = TaskSession.start("zhangwei");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectDetailActivity.class);
        intent.putExtra(ProjectDetailActivity.PROJECT_NUMBER, "XM2025-001");
        // setup() drives the activity through create, start and resume, so its view hierarchy
        // exists when the pager is looked up below.
        activity = Robolectric.buildActivity(ProjectDetailActivity.class, intent).setup().get();
        // The pager that show switches to change tabs.
        pager = activity.findViewById(R.id.viewpager);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void infoTabsTasksInputPeopleAndTests() {
        // Tab index 0 is paired with the field that holds its fragment; every call to show keeps
        // index and field name matched.
        View info = show(0, "mProjectInfoFragment");
        TaskSession.waitFor("contract info", () -> TaskSession.texts(info).contains("呼和浩特市退役军人事务局"));
        assertTrue(TaskSession.texts(info).contains("HT-2025-018"));
        // The tv_git tab swaps content within the same page, and the assertFalse below checks that
        // the contract text was replaced, not merely joined by the repository list.
        info.findViewById(R.id.tv_git).performClick();
        TaskSession.waitFor("git repositories", () -> TaskSession.texts(info).contains("https://git.example.com/tyjr/tyjr-server.git"));
        assertFalse(TaskSession.texts(info).contains("呼和浩特市退役军人事务局"));

        View tasks = show(1, "mProjectTaskFragment");
        TaskSession.waitFor("project tasks", () -> TaskSession.texts(tasks).containsAll(List.of("系统上线", "需求确认")));
        ((RecyclerView) tasks.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // getNextStartedActivity hands back and consumes the intent the row click recorded; no
        // activity is actually launched.
        Intent task = shadowOf(activity).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), task.getComponent().getClassName());
        // The first task row passes its level as the string "2".
        assertEquals("2", task.getStringExtra("task_level"));

        View input = show(4, "mProjectInputFragment");
        TaskSession.waitFor("project input", () -> TaskSession.texts(input).containsAll(List.of("86.5", "33.5")));

        View people = show(6, "mProjectParticipantsFragment");
        TaskSession.waitFor("participants", () -> TaskSession.texts(people).containsAll(List.of("tyjr-app", "tyjr-server", "孙丽")));

        View tests = show(8, "mProjectTestingFragment");
        TaskSession.waitFor("open issues", () -> TaskSession.texts(tests).contains("登录页验证码不刷新"));
        // Closed issues stay off the page until the tv_closed tab is clicked.
        assertFalse(TaskSession.texts(tests).contains("列表分页重复"));
        tests.findViewById(R.id.tv_closed).performClick();
        TaskSession.waitFor("closed issues", () -> TaskSession.texts(tests).contains("列表分页重复"));
    }

    @Test
    public void inputShowsTheRemainingCostUnderTheCostNotYetSpent() {
        View input = show(4, "mProjectInputFragment");
        TaskSession.waitFor("project input", () -> TaskSession.texts(input).contains("33.5"));
        View first = ((RecyclerView) input.findViewById(R.id.recycler_view)).getChildAt(0);
        // The remaining cost must sit in tv_cost_not_invested_money of the first row, not just
        // anywhere in the page.
        assertEquals("33.5", ((TextView) first.findViewById(R.id.tv_cost_not_invested_money)).getText().toString());
    }

    @Test
    public void theTitaTabShowsTheProjectPlan() {
        View info = show(0, "mProjectInfoFragment");
        info.findViewById(R.id.tv_tita).performClick();
        TaskSession.waitFor("tita project", () -> TaskSession.texts(info).contains("研发一部"));
        // The plan's start and end dates are shown joined by 到.
        assertTrue(TaskSession.texts(info).contains("2025-01-01到2030-12-31"));
    }

    @Test
    public void overtimeAndReimbursementOpenTheirDetails() {
        View overtime = show(2, "mRequestForOverTimeFragment");
        TaskSession.waitFor("overtime requests", () -> TaskSession.texts(overtime).contains("JB-2026-120"));
        ((RecyclerView) overtime.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        // Building the detail activity from the captured intent means it sees exactly the extras
        // the row click put there.
        OverTimeDetailActivity overTimeDetail = Robolectric.buildActivity(OverTimeDetailActivity.class, detail).setup().get();
        List<String> texts = TaskSession.texts(overTimeDetail.findViewById(android.R.id.content));
        assertTrue(texts.toString(), texts.containsAll(List.of("二期上线前联调", "2026-12-12 09:00:00", "王强")));

        View reimbursement = show(3, "mReimbursementApplyFragment");
        TaskSession.waitFor("reimbursements", () -> TaskSession.texts(reimbursement).contains("BX-2026-088"));
        ((RecyclerView) reimbursement.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        detail = shadowOf(activity).getNextStartedActivity();
        ReimbursementApplyDetailActivity reimbursementDetail =
                Robolectric.buildActivity(ReimbursementApplyDetailActivity.class, detail).setup().get();
        texts = TaskSession.texts(reimbursementDetail.findViewById(android.R.id.content));
        assertTrue(texts.toString(), texts.containsAll(List.of("赴包头现场实施", "1260", "差旅费")));
    }

    @Test
    public void weeklyReportsDocumentsAndWbsOpenInWps() throws Exception {
        View weekly = show(5, "mProjectWeeklyFragment");
        TaskSession.waitFor("weekly reports", () -> TaskSession.texts(weekly).contains("第50周项目周报.docx"));
        ((RecyclerView) weekly.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // Before installWps, the row click starts nothing, so getNextStartedActivity returns null.
        assertEquals("WPS is not installed: nothing opens", null, shadowOf(activity).getNextStartedActivity());

        // The same first row is clicked again; this time an intent is recorded and its data string
        // is the file's URL.
        installWps();
        ((RecyclerView) weekly.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        // The whole URL is compared, so both the server prefix and the per-kind upload folder must
        // match.
        assertEquals("http://203.0.113.10:8772/tyjrjypx/upload/weekreport/week50.docx",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // The package installed above stays in the activity's package manager, so the document and
        // WBS rows can start their intents without installing again.
        View documents = show(7, "mProjectDocumentationFragment");
        TaskSession.waitFor("documents", () -> TaskSession.texts(documents).contains("需求规格说明书.pdf"));
        ((RecyclerView) documents.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        assertEquals("http://203.0.113.10:8772/tyjrjypx/upload/projectsfiles/srs.pdf",
                shadowOf(activity).getNextStartedActivity().getDataString());

        View wbs = show(9, "mProjectWbsFragment");
        TaskSession.waitFor("WBS documents", () -> TaskSession.texts(wbs).contains("二期WBS"));
        ((RecyclerView) wbs.findViewById(R.id.recycler_view)).getChildAt(0).performClick();
        assertEquals("http://203.0.113.10:8772/tyjrjypx/upload/wbsdocs/wbs.xlsx",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** Shows page {@code index}; the weekly, document and WBS pages wait for their column from the site lookup. */
    private View show(int index, String field) {
        // The tab fragments already exist as activity fields before their page is shown, so they
        // can be polled before switching.
        Fragment page = (Fragment) read(activity, field);
        // Pages 5, 7 and 9 must have mColumnInfo set before they are shown; each then lists its
        // files from that column.
        if (index == 5 || index == 7 || index == 9) {
            TaskSession.waitFor("the column of " + field, () -> read(page, "mColumnInfo") != null);
        }
        if (index == 5) {
            // the weekly page keeps what it fetched until it is first shown
            TaskSession.waitFor("the list of " + field, () -> read(page, "mWeeklyFlieList") != null);
        }
        // Passing false switches without the scroll animation, so the page change is immediate.
        pager.setCurrentItem(index, false);
        // A page's view exists only once the pager has created it; polling covers both a fresh
        // page and one created earlier as a neighbour.
        TaskSession.waitFor(field, () -> page.getView() != null);
        return page.getView();
    }

    /**
     * Looks only at fields declared on the runtime class, not at inherited ones; any reflection
     * failure becomes an AssertionError so the test fails instead of throwing a checked exception.
     */
    private static Object read(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Registers package cn.wps.moffice_eng with one launcher activity in the shadow package
     * manager, so a lookup of that package's main launcher activity resolves to it.
     */
    private void installWps() {
        PackageInfo wps = new PackageInfo();
        wps.packageName = "cn.wps.moffice_eng";
        shadowOf(activity.getPackageManager()).installPackage(wps);
        ComponentName launcher = new ComponentName("cn.wps.moffice_eng", "cn.wps.moffice.Launcher");
        // The component is registered first, and the ACTION_MAIN plus CATEGORY_LAUNCHER filter is
        // then attached to it.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }
}
