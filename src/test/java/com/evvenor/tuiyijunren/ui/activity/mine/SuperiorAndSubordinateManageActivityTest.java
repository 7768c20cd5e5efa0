/*
 * Tests SuperiorAndSubordinateManageActivity and the server's leader rules, using the OrgBackend
 * helpers. Each test starts an org-seeded server, signs in by user id, opens the screen and waits
 * with waitUntil for the lists to fill. Adding goes through UserListActivity, which pick() drives
 * by hand: it takes the intent the screen started for a result, builds the list from it, clicks
 * the named row and passes the list's result back with receiveResult. The last test posts straight
 * to the setLowerLv and delLeader endpoints and checks the store: leaderId on the user, and
 * workreportrel rows with reportrel "03".
 */
package com.evvenor.tuiyijunren.ui.activity.mine;

import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.clickRow;
import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.texts;
import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.viewWithText;
import static com.evvenor.tuiyijunren.ui.activity.OrgBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.OrgBackend;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;

import backend.BackendServer;

/** Managing one's superior, subordinates and virtual reporters. */
@RunWith(RobolectricTestRunner.class)
public class SuperiorAndSubordinateManageActivityTest {

    /**
     * Seeded user ids; the assertions below show 王强 as 赵磊's superior and 郑浩 as a user outside 赵磊's
     * team.
     */
    private static final String WANGQIANG = "1600000000000000801";
    private static final String ZHAOLEI = "1600000000000000802";
    private static final String ZHENGHAO = "1600000000000000806";
    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = OrgBackend.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Signing in comes before the build, so the screen's first requests carry this user's session.
     */
    private static SuperiorAndSubordinateManageActivity open(String userId) {
        OrgBackend.signInAs(userId);
        return Robolectric.buildActivity(SuperiorAndSubordinateManageActivity.class).setup().get();
    }

    /** Picks {@code name} in the user list the screen started for {@code requestCode} and hands the choice back. */
    private static void pick(SuperiorAndSubordinateManageActivity manage, int requestCode, String name) {
        // Request code 10 follows a tap on tv_add_1 (virtual reporter) and 11 a tap on tv_add_2
        // (subordinate).
        ShadowActivity.IntentForResult started = shadowOf(manage).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        UserListActivity users = Robolectric.buildActivity(UserListActivity.class, started.intent).setup().get();
        waitUntil(() -> OrgBackend.scrollTo(users.findViewById(R.id.recycler_view), name));
        clickRow(users.findViewById(R.id.recycler_view), name);
        // A row click finishes the list at once; its result code and intent are then delivered
        // back to the manage screen.
        assertTrue(users.isFinishing());
        shadowOf(manage).receiveResult(started.intent, shadowOf(users).getResultCode(), shadowOf(users).getResultIntent());
    }

    @Test
    public void showsTheRelationsAndAddsAndRemovesAVirtualReporter() {
        SuperiorAndSubordinateManageActivity manage = open(ZHAOLEI);
        View reporters = manage.findViewById(R.id.recycler_xuni_huibaoren);
        waitUntil(() -> "王强".equals(((TextView) manage.findViewById(R.id.tv_shangji_name)).getText().toString())
                && texts(reporters).contains("吴敏") && texts(manage.findViewById(R.id.recycler_view)).contains("周杰"));
        // subordinates are shown without a delete action
        assertEquals(Arrays.asList("孙丽", "孙丽", "周杰", "周杰"), texts(manage.findViewById(R.id.recycler_view)));

        manage.findViewById(R.id.tv_add_1).performClick();
        pick(manage, 10, "郑浩");
        waitUntil(() -> texts(reporters).contains("郑浩"));
        assertEquals("添加虚拟上报人成功", ShadowToast.getTextOfLatestToast());

        deleteReporter(reporters, "吴敏");
        waitUntil(() -> !texts(reporters).contains("吴敏"));
        // After 吴敏 is removed, only 郑浩's row is left: two name texts and its delete text.
        assertEquals(Arrays.asList("郑浩", "郑浩", "删除"), texts(reporters));

        // the same reporter cannot be added twice
        manage.findViewById(R.id.tv_add_1).performClick();
        pick(manage, 10, "郑浩");
        // The second add of 郑浩 is refused with the "该用户已添加" toast, and the test waits for it
        // because the answer is asynchronous.
        waitUntil(() -> "该用户已添加".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void deleteReporter(View reporters, String name) {
        View row = viewWithText(reporters, name);
        // Climbs from the matching text to the list's direct child, so tv_delete is found inside
        // that row only.
        while (row.getParent() != reporters) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.tv_delete).performClick();
    }

    @Test
    public void addsASubordinateAndEmptiesTheReportersWhenTheLastIsDeleted() {
        SuperiorAndSubordinateManageActivity manage = open(ZHAOLEI);
        View reporters = manage.findViewById(R.id.recycler_xuni_huibaoren);
        waitUntil(() -> texts(reporters).contains("吴敏"));
        assertTrue(manage.findViewById(R.id.tv_add_2).isShown());
        manage.findViewById(R.id.tv_add_2).performClick();
        pick(manage, 11, "郑浩");
        waitUntil(() -> "添加下级成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new subordinate link is stored as leaderId on the picked user.
        assertEquals(ZHAOLEI, server.store().get("member/user", ZHENGHAO).get("leaderId").getAsString());
        waitUntil(() -> texts(manage.findViewById(R.id.recycler_view)).contains("郑浩"));

        deleteReporter(reporters, "吴敏");
        // Deleting the only reporter must leave the list with no texts at all.
        waitUntil(() -> texts(reporters).isEmpty());
    }

    @Test
    public void withoutASuperiorShowsNoneAndTheSubordinatesOnly() {
        SuperiorAndSubordinateManageActivity manage = open(WANGQIANG);
        waitUntil(() -> texts(manage.findViewById(R.id.recycler_view)).contains("赵磊"));
        // With no superior the name reads 暂无 and there are no reporters.
        assertEquals("暂无", ((TextView) manage.findViewById(R.id.tv_shangji_name)).getText().toString());
        assertEquals(0, texts(manage.findViewById(R.id.recycler_xuni_huibaoren)).size());
    }

    @Test
    public void withoutASuperiorTheSuperiorRowOpensNoCard() {
        SuperiorAndSubordinateManageActivity manage = open(WANGQIANG);
        waitUntil(() -> texts(manage.findViewById(R.id.recycler_view)).contains("赵磊"));
        manage.findViewById(R.id.ll_shangji).performClick();
        // Tapping the superior row starts no activity when there is no superior.
        assertNull(shadowOf(manage).getNextStartedActivity());
    }

    @Test
    public void subordinateRulesKeepOneSuperiorAndNoCycles() {
        OrgBackend.signInAs(ZHAOLEI);
        String base = OrgBackend.BASE;
        // Three refusals come before any change: oneself, one's own superior, and someone who is
        // not a subordinate.
        assertEquals("不能把自己设为下级", msg(OrgBackend.post(base + "//user/setLowerLv?ids=" + ZHAOLEI)));
        assertEquals("不能把自己的上级设为下级", msg(OrgBackend.post(base + "//user/setLowerLv?ids=" + WANGQIANG)));
        assertEquals("不是你的下级", msg(OrgBackend.post(base + "//user/delLeader?ids=" + ZHENGHAO)));

        // 郑浩 becomes 赵磊's subordinate; then 王强 takes him over: he keeps one superior
        assertEquals("添加下级成功", msg(OrgBackend.post(base + "//user/setLowerLv?ids=" + ZHENGHAO)));
        assertEquals(ZHAOLEI, server.store().get("member/user", ZHENGHAO).get("leaderId").getAsString());
        OrgBackend.signInAs(WANGQIANG);
        OrgBackend.post(base + "//user/setLowerLv?ids=" + ZHENGHAO);
        JsonObject filter = new JsonObject();
        filter.addProperty("reportrel", "03");
        filter.addProperty("partyid", ZHENGHAO);
        // After 王强 takes 郑浩 over, exactly one "03" row for 郑浩 exists and it belongs to 王强, so the
        // earlier link was replaced rather than added to.
        assertEquals(1, server.store().find("anbao/workreportrel", filter).size());
        assertEquals(WANGQIANG, server.store().find("anbao/workreportrel", filter).get(0).get("userid").getAsString());

        // 王强 removes the link: the "03" row is deleted and leaderId becomes an empty string.
        assertEquals("删除成功", msg(OrgBackend.post(base + "//user/delLeader?ids=" + ZHENGHAO)));
        assertEquals(0, server.store().find("anbao/workreportrel", filter).size());
        assertEquals("", server.store().get("member/user", ZHENGHAO).get("leaderId").getAsString());
    }

    /**
     * Parses the JSON answer body and returns its "msg" field.
     */
    private static String msg(String body) {
        return com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("msg").getAsString();
    }
}
