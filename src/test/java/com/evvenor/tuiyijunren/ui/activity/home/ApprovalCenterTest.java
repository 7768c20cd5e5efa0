/*
 * Exercises the approval centre and its per-kind application lists against a backend started by
 * TaskSession.start for "zhangwei". The first test checks the tile labels and that clicked tiles
 * start the right screens, some with a type extra. The second opens the list for each of the five
 * kinds, passed as TYPE_INFO, checks that each shows only its own application number, and then
 * opens the seal application's detail. The third makes the network unreachable to get the error
 * page, then points back at the server and retries. Tiles and rows are clicked by child index, and
 * RecyclerView.getChildAt only returns children that are laid out on the screen size set by
 * @Config.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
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
import java.net.ServerSocket;
import java.util.List;

import backend.BackendServer;

/** The approval centre: its tiles, the applications of each kind (loan, training, item claim, going out, seal) and one opened. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ApprovalCenterTest {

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
    public void tilesOpenTheRequestListsAndMyApprovals() {
        ApprovalCenterActivity center = Robolectric.buildActivity(ApprovalCenterActivity.class).setup().get();
        RecyclerView tiles = center.findViewById(R.id.recycler_view);
        // Order matters here: index 2 is 请假 and index 6 is 物品申领, the two tiles clicked below.
        assertEquals(List.of("加班", "报销", "请假", "补打卡", "借款", "培训", "物品申领", "外出", "用章申请"), TaskSession.texts(tiles));
        assertEquals(List.of("我的审批", "我的申请", "抄送我的"), TaskSession.texts(center.findViewById(R.id.recycler_bottom)));

        tiles.getChildAt(2).performClick();
        assertEquals(LeaveApprovalActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
        // The item-claim tile opens the shared list screen with TYPE_WUPIN_SHENLING; 0 is the
        // default if the extra were missing.
        tiles.getChildAt(6).performClick();
        Intent claims = shadowOf(center).getNextStartedActivity();
        assertEquals(ApprovalBaseActivity.class.getName(), claims.getComponent().getClassName());
        assertEquals(ApprovalBaseActivity.TYPE_WUPIN_SHENLING, claims.getIntExtra(ApprovalBaseActivity.TYPE_INFO, 0));
        ((RecyclerView) center.findViewById(R.id.recycler_bottom)).getChildAt(0).performClick();
        assertEquals(MyShenPiActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachKindListsMyApplicationsOfThatKindAndOpensOne() {
        // Indexed by type from 1 to 5, so index 0 is an unused placeholder; for example, type 2
        // expects PX-2026-004.
        String[] expected = {"", "JK-2026-008", "PX-2026-004", "SL-2026-019", "WC-2026-033", "YZ-2026-015"};
        for (int type = 1; type <= 5; type++) {
            ApprovalBaseActivity list = open(type);
            View root = list.findViewById(android.R.id.content);
            // The lambda cannot capture the loop variable type, because the loop changes it, so
            // the type is read back from the activity's Intent instead.
            TaskSession.waitFor("type " + type, () -> TaskSession.texts(root).contains(expected[type(list)]));
            for (int other = 1; other <= 5; other++) {
                // Every other kind's number must be absent, so no list shows applications of
                // another kind.
                assertTrue(other == type || !TaskSession.texts(root).contains(expected[other]));
            }
        }

        ApprovalBaseActivity seals = open(ApprovalBaseActivity.TYPE_YONG_ZHANG);
        // The check is only that recycler_view is present in the hierarchy, which is what the
        // lines below need before reading its rows.
        TaskSession.waitFor("the seal application", () -> seals.findViewById(R.id.recycler_view) != null);
        RecyclerView rows = seals.findViewById(R.id.recycler_view);
        // Exactly one row means the user has a single seal application.
        assertEquals(1, rows.getChildCount());
        assertTrue(TaskSession.texts(rows).containsAll(List.of("用印部门：", "就业指导科", "文件名称：", "就业帮扶合作协议")));
        rows.getChildAt(0).performClick();
        ApprovalDetailBaseActivity detail = Robolectric.buildActivity(ApprovalDetailBaseActivity.class,
                shadowOf(seals).getNextStartedActivity()).setup().get();
        List<String> shown = TaskSession.texts(detail.findViewById(android.R.id.content));
        // Passing shown.toString() as the message prints every text on screen if the check fails.
        assertTrue(shown.toString(), shown.containsAll(List.of("用章审批", "张伟的用章申请", "印章类型：", "公章",
                "与培训学校签订合作协议", "审批人", "王强", "进行中")));
    }

    @Test
    public void unreachableBackendShowsTheErrorPageAndRetryLoadsTheList() throws IOException {
        // Binding port 0 and then closing the socket gives a port with nothing listening, so HTTP
        // requests sent through a proxy on that port cannot connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        ApprovalBaseActivity loans = open(ApprovalBaseActivity.TYPE_JIEKUAN);
        View root = loans.findViewById(android.R.id.content);
        TaskSession.waitFor("the error page", () -> TaskSession.texts(root).contains("出错了"));

        // pointJvmHere aims the JVM at the server again before the retry.
        server.pointJvmHere();
        View retry = ApprovalTestSupport.withText(root, "点击重试");
        retry.performClick();
        TaskSession.waitFor("the loans", () -> TaskSession.texts(root).contains("JK-2026-008"));
        // The error page must be gone once the retried load succeeds.
        assertFalse(TaskSession.texts(root).contains("出错了"));
    }

    /**
     * Builds the list screen with the kind in TYPE_INFO, the extra that type() reads back.
     */
    private static ApprovalBaseActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApprovalBaseActivity.class);
        intent.putExtra(ApprovalBaseActivity.TYPE_INFO, type);
        return Robolectric.buildActivity(ApprovalBaseActivity.class, intent).setup().get();
    }

    private static int type(ApprovalBaseActivity list) {
        return list.getIntent().getIntExtra(ApprovalBaseActivity.TYPE_INFO, 0);
    }
}
