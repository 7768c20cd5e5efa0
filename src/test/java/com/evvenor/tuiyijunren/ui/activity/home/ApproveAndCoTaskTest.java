/*
 * Drives the document approval screen and the co-task screen against a local backend started per
 * test. It checks both what the screens show and the records each action leaves in the backend
 * store. Screens are opened by approval and cotask: they read a record from the store, turn it
 * through Gson into the bean the to-do list hands over, and put it in the launching intent. The
 * store must therefore be running before any screen is built. After each agree, disagree or submit
 * click, a test waits for a toast or a view change, then reads the fields the action wrote through
 * ApprovalTestSupport.record.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.BacklogDataBean;
import com.evvenor.tuiyijunren.tools.GsonUtil;
import com.evvenor.tuiyijunren.ui.fragement.task.TaskSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import backend.BackendServer;

/** Approving or rejecting a document with an opinion; agreeing or disagreeing on a co-task and opening its document. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ApproveAndCoTaskTest {

    /**
     * Ids of two seeded records in oa/approval. PLAN is approved in one test and NOTICE is
     * rejected in another. The server restarts for every test, so one test's changes never reach
     * the other.
     */
    private static final String PLAN = "1800000000000000101";
    private static final String NOTICE = "1800000000000000102";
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
    public void agreeingNeedsAnOpinionAndPassesTheDocumentToTheNextApprover() {
        ApproveDetailsActivity screen = approval(PLAN, false);
        View root = screen.findViewById(android.R.id.content);
        TaskSession.waitFor("the document", () -> TaskSession.texts(root).containsAll(List.of(
                "李娜的文稿发布申请", "2026年退役军人就业帮扶工作方案", "工作方案", "部门审核", "审核中", "未发布")));

        screen.findViewById(R.id.ll_agreement).performClick();
        Dialog opinion = ShadowDialog.getLatestDialog();
        // Submitting with an empty opinion is refused with a toast and the dialog stays open, so
        // the same dialog is filled in and submitted again.
        opinion.findViewById(R.id.bt_submit).performClick();
        assertEquals("请填写驳回原因！", ShadowToast.getTextOfLatestToast());
        assertTrue(opinion.isShowing());
        ((EditText) opinion.findViewById(R.id.et_content)).setText("同意，请领导审批");
        opinion.findViewById(R.id.bt_submit).performClick();
        // The approval request completes asynchronously; waitFor polls until this success toast
        // replaces the earlier refusal toast.
        TaskSession.waitFor("the approval", () -> "审批通过".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful approval the bottom action bar is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_bottom).getVisibility());
        // The linked manuscript record is polled because its llqx field may be written after the
        // toast appears; it must become 1.
        TaskSession.waitFor("the permissions", () -> "1".equals(ApprovalTestSupport.record(server, "oa/manuscript", "1800000000000000301").get("llqx").getAsString()));
        // flowUser on the approval record must now hold 1600000000000000002.
        assertEquals("1600000000000000002", ApprovalTestSupport.record(server, "oa/approval", PLAN).get("flowUser").getAsString());

        ViewPager pager = screen.findViewById(R.id.viewpager);
        // Page 1 of the pager is the operation log; setCurrentItem without smooth scrolling
        // switches pages at once.
        pager.setCurrentItem(1, false);
        TaskSession.waitFor("the operation log", () -> TaskSession.texts(pager).contains("张伟:同意"));
        List<String> log = TaskSession.texts(pager);
        // The log lists newer entries first, so the approval comes before the submission, and the
        // typed opinion appears among its texts.
        assertTrue(log.toString(), log.indexOf("张伟:同意") < log.indexOf("李娜:提交") && log.contains("同意，请领导审批"));
        pager.setCurrentItem(2, false);
        // Page 2 is the flow progress and must show every node from start to end.
        TaskSession.waitFor("the progress", () -> TaskSession.texts(pager).containsAll(List.of("开始", "提交申请", "部门审核", "领导审批", "结束")));
    }

    @Test
    public void rejectingEndsTheFlowAndOnlyTheCurrentApproverMayAudit() {
        ApproveDetailsActivity screen = approval(NOTICE, false);
        View root = screen.findViewById(android.R.id.content);
        // a document with participants lists them
        TaskSession.waitFor("the participants", () -> TaskSession.texts(root).containsAll(List.of("王强的文稿发布申请", "李娜", "王强")));
        screen.findViewById(R.id.ll_disagree).performClick();
        Dialog opinion = ShadowDialog.getLatestDialog();
        ((EditText) opinion.findViewById(R.id.et_content)).setText("慰问名单不全");
        opinion.findViewById(R.id.bt_submit).performClick();
        TaskSession.waitFor("the rejection", () -> "已驳回".equals(ShadowToast.getTextOfLatestToast()));
        // A rejection sets status to 5 and clears flowUser to an empty string.
        assertEquals("5", ApprovalTestSupport.record(server, "oa/approval", NOTICE).get("status").getAsString());
        assertEquals("", ApprovalTestSupport.record(server, "oa/approval", NOTICE).get("flowUser").getAsString());

        // Reopening reads the record from the store again, so this screen is built from the
        // rejected state.
        ApproveDetailsActivity again = approval(NOTICE, false);
        TaskSession.waitFor("the rejected document", () -> TaskSession.texts(again.findViewById(android.R.id.content)).contains("已驳回"));
        again.findViewById(R.id.ll_agreement).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.et_content)).setText("同意");
        second.findViewById(R.id.bt_submit).performClick();
        // The backend refuses the audit with this toast, and the bottom bar stays visible because
        // nothing was accepted.
        TaskSession.waitFor("the refusal", () -> "您不是当前审批人".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_bottom).getVisibility());

        // With ARG_HISTORY true the same record opens for viewing only, without the bottom bar.
        ApproveDetailsActivity history = approval(NOTICE, true);
        TaskSession.waitFor("the history view", () -> TaskSession.texts(history.findViewById(android.R.id.content)).contains("元旦慰问活动通知"));
        assertEquals(View.GONE, history.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void agreeingOnACoTaskMarksMeAndTheTaskAgreed() {
        CotaskingDetailsActivity screen = cotask("1800000000000001000");
        View root = screen.findViewById(android.R.id.content);
        TaskSession.waitFor("the co-task", () -> TaskSession.texts(root).containsAll(List.of(
                "2026年退役军人就业帮扶工作方案", "李娜", "张伟", "2026-12-14 09:00:00")));
        screen.findViewById(R.id.ll_agree).performClick();
        // ll_content is hidden only once the agree request has succeeded, so the store is read
        // after that point.
        TaskSession.waitFor("the agreement", () -> screen.findViewById(R.id.ll_content).getVisibility() == View.GONE);
        // Agreeing sets dustatus on the cotask record and cyrzt on participant record
        // 1800000000000000401, both to 1.
        assertEquals("1", ApprovalTestSupport.record(server, "oa/cotask", "1800000000000001000").get("dustatus").getAsString());
        assertEquals("1", ApprovalTestSupport.record(server, "oa/participant", "1800000000000000401").get("cyrzt").getAsString());
    }

    @Test
    public void disagreeingOnACoTaskWithdrawsMeAndTheTask() {
        CotaskingDetailsActivity screen = cotask("1800000000000003000");
        TaskSession.waitFor("the co-task", () -> TaskSession.texts(screen.findViewById(android.R.id.content)).contains("年度评优推荐名单"));
        // The participant list fills its own RecyclerView, so it is awaited separately from the
        // header texts.
        TaskSession.waitFor("its participants", () -> TaskSession.texts(screen.findViewById(R.id.rv_recycler)).contains("张伟"));
        screen.findViewById(R.id.ll_disagree).performClick();
        TaskSession.waitFor("the withdrawal", () -> screen.findViewById(R.id.ll_content).getVisibility() == View.GONE);
        // Disagreeing deletes both the cotask record and participant record 1800000000000000405,
        // so both store lookups return null.
        assertNull(ApprovalTestSupport.record(server, "oa/cotask", "1800000000000003000"));
        assertNull(ApprovalTestSupport.record(server, "oa/participant", "1800000000000000405"));
    }

    @Test
    public void theDocumentOpensInWpsOnceItIsInstalled() {
        CotaskingDetailsActivity screen = cotask("1800000000000001000");
        TaskSession.waitFor("the co-task", () -> TaskSession.texts(screen.findViewById(android.R.id.content)).contains("2026年退役军人就业帮扶工作方案"));
        screen.findViewById(R.id.rl_wengao_title).performClick();
        // With no matching package installed, tapping the title only shows this toast and starts
        // nothing.
        assertEquals("您还没安装WPS,请下载", ShadowToast.getTextOfLatestToast());

        // Installs the package and registers a launcher activity with a MAIN/LAUNCHER filter, so a
        // launch lookup for that package finds a component.
        PackageInfo wps = new PackageInfo();
        wps.packageName = "cn.wps.moffice_eng";
        shadowOf(screen.getPackageManager()).installPackage(wps);
        ComponentName launcher = new ComponentName("cn.wps.moffice_eng", "cn.wps.moffice.Launcher");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        screen.findViewById(R.id.rl_wengao_title).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        // The started intent carries the document's full URL as its data and OpenMode set to
        // ReadOnly.
        assertEquals("http://203.0.113.10:8772/tyjrjypx/upload/wengao/jiuye-bangfu.docx", opened.getDataString());
        assertEquals("ReadOnly", opened.getStringExtra("OpenMode"));
    }

    /**
     * Builds the approval screen from the store's current record, so a screen reopened later in a
     * test sees the changes earlier steps made; history chooses the view-only mode.
     */
    private ApproveDetailsActivity approval(String id, boolean history) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApproveDetailsActivity.class);
        intent.putExtra(ApproveDetailsActivity.ARG_DATA, record("oa/approval", id));
        intent.putExtra(ApproveDetailsActivity.ARG_HISTORY, history);
        return Robolectric.buildActivity(ApproveDetailsActivity.class, intent).setup().get();
    }

    /**
     * Same as approval, for the co-task screen, which takes no history flag.
     */
    private CotaskingDetailsActivity cotask(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CotaskingDetailsActivity.class);
        intent.putExtra(CotaskingDetailsActivity.ARG_DATA, record("oa/cotask", id));
        return Robolectric.buildActivity(CotaskingDetailsActivity.class, intent).setup().get();
    }

    /** The to-do record as the list hands it over. */
    private BacklogDataBean.ObjBean.RecordsBean record(String collection, String id) {
        // Goes through the JSON string form into RecordsBean. If the id is not in the collection,
        // record returns null and toString throws a NullPointerException.
        return GsonUtil.GsonToBean(ApprovalTestSupport.record(server, collection, id).toString(), BacklogDataBean.ObjBean.RecordsBean.class);
    }
}
