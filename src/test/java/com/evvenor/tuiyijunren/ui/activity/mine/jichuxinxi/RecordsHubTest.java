/*
 * Covers the employment and entrepreneurship forms, the two hub menus and the
 * electronic-certificate list, each run against a backend server that is started, pointed at and
 * signed into before each test. Form tests click commit with fields missing, read the toast that
 * names the first missing field, fill it in, and repeat until a save succeeds. They then look the
 * saved records up by the signed-in card's flowUser. Hub tests click each entry and read the
 * started intent, which names the target either in the "fragment" extra for
 * FragmentContainerActivity or as the component class.
 */
package com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi;

import static com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.RecordsTestSupport.CARD_ID;
import static com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.RecordsTestSupport.idleUntil;
import static com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.RecordsTestSupport.open;
import static com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.RecordsTestSupport.pick;
import static com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.RecordsTestSupport.signIn;
import static com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.RecordsTestSupport.slot;
import static com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.RecordsTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity;
import com.evvenor.tuiyijunren.ui.fragement.PeixunXuqiuLuru;
import com.evvenor.tuiyijunren.ui.fragement.newmine.EleCardFragment;
import com.evvenor.tuiyijunren.ui.fragement.xueli.XueLiPeiXunFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import backend.BackendServer;

/** Employment, entrepreneurship, the registration hub and the certificates. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RecordsHubTest {

    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = BackendServer.start(0);
        server.pointJvmHere();
        OkHttpManager.getInstance().getOkHttpCookieJar().clear();
        signIn();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void employmentInfoNamesTheMissingFieldThenSavesWithTheStatusCode() {
        JiuYeInfoActivity form = Robolectric.buildActivity(JiuYeInfoActivity.class).setup().get();
        // Idling lets the load finish before the first commit, so the missing-field toast reflects
        // the loaded state.
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.tv_commit).performClick();
        // With nothing chosen, the first check is the employment status.
        assertEquals("请完善就业状态", ShadowToast.getTextOfLatestToast());

        // pick takes the whole row, the parent of the status field; choosing 已就业 shows the
        // employer section asserted below.
        pick(form, (View) form.findViewById(R.id.edt_jijuye_zhuangtai).getParent(), "已就业");
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_zaici_jiuye).getVisibility());
        type(form.findViewById(R.id.edt_xiangongzuodanwei), "呼和浩特市公交公司");
        type(form.findViewById(R.id.edt_jiuye_shijian), "2020-05-01");
        // This field and the next few take typed text here instead of a picked option.
        type(form.findViewById(R.id.edt_shifou_qianding_hetong), "是");
        type(form.findViewById(R.id.edt_hetong_nianxian), "3年");
        type(form.findViewById(R.id.edt_qianding_hetong_shijian), "2020-05-01");
        ((CheckBox) form.findViewById(R.id.cb_yanglao)).setChecked(true);
        type(form.findViewById(R.id.edt_shifou_huangongzuo_xuqiu), "否");
        form.findViewById(R.id.tv_commit).performClick();
        // The employer section passes, and the next missing item is the industry wish, so the
        // intention fields are still required for an employed user.
        assertEquals("请完善行业意向", ShadowToast.getTextOfLatestToast());
        type(form.findViewById(R.id.edt_hangye_yixiang), "交通运输业");
        type(form.findViewById(R.id.edt_gangwei_yixiang), "驾驶员");
        type(form.findViewById(R.id.edt_xinzi_yixiang), "5000");
        type(form.findViewById(R.id.edt_qiwang_jiuye_didian), "呼和浩特市");
        form.findViewById(R.id.tv_commit).performClick();
        idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject filter = new JsonObject();
        filter.addProperty("flowUser", CARD_ID);
        List<JsonObject> saved = server.store().find("zenggu/jyxx", filter);
        assertEquals(1, saved.size());
        assertEquals("已就业", saved.get(0).get("jyzt").getAsString());
        // The status code is saved next to the status text, and the test expects the code the form
        // sends for 已就业.
        assertEquals("376201", saved.get(0).get("jyztCode").getAsString());
    }

    @Test
    public void employmentWithEntrepreneurshipSavesBothRecords() {
        // JiuYeInfoActivity2 holds the employment and the entrepreneurship sections together, so
        // one commit saves to both collections.
        JiuYeInfoActivity2 form = Robolectric.buildActivity(JiuYeInfoActivity2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        pick(form, (View) form.findViewById(R.id.edt_jijuye_zhuangtai).getParent(), "未就业");
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_weijiuye_zhuangtai).getVisibility());
        // 待业 is picked inside the unemployed section that appeared on the previous pick; it keeps
        // the re-employment section hidden.
        pick(form, form.findViewById(R.id.ll_weijiuye_zhuangtai), "待业");
        assertEquals(View.GONE, form.findViewById(R.id.ll_zaici_jiuye).getVisibility());
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请完善行业意向", ShadowToast.getTextOfLatestToast());
        type(form.findViewById(R.id.edt_hangye_yixiang), "信息技术");
        type(form.findViewById(R.id.edt_gangwei_yixiang), "网络管理员");
        type(form.findViewById(R.id.edt_xinzi_yixiang), "6000");
        type(form.findViewById(R.id.edt_qiwang_jiuye_didian), "包头市");
        // The entrepreneurship way is chosen after the employment fields so that the commit passes
        // both sections' checks.
        pick(form, firstOption(form), "未创业");
        form.findViewById(R.id.tv_commit).performClick();
        JsonObject mine = new JsonObject();
        mine.addProperty("flowUser", CARD_ID);
        // The two records are saved by separate requests, so the test waits until both collections
        // hold one record for this user.
        idleUntil(() -> server.store().find("zenggu/jyxx", mine).size() == 1
                && server.store().find("zenggu/cyxxxq", mine).size() == 1);

        assertEquals("未就业", server.store().find("zenggu/jyxx", mine).get(0).get("jyzt").getAsString());
        assertEquals("待业", server.store().find("zenggu/jyxx", mine).get(0).get("wjy").getAsString());
        assertEquals("未创业", server.store().find("zenggu/cyxxxq", mine).get(0).get("cyfs").getAsString());
    }

    @Test
    public void employmentWithEntrepreneurshipShowsTheSavedSalaryAndPlace() {
        // The seeded record uses the field names xcyx for salary and qwjydd for place, which the
        // form must read.
        server.store().put("zenggu/jyxx", JsonParser.parseString("{flowUser:'" + CARD_ID
                + "',jyzt:'未就业',wjy:'待业',dybz:'',hyyx:'信息技术',gwyx:'网络管理员',xcyx:'6000',qwjydd:'包头市'}").getAsJsonObject());
        JiuYeInfoActivity2 form = Robolectric.buildActivity(JiuYeInfoActivity2.class).setup().get();
        // The job wish marks the end of loading; salary and place are then checked without further
        // waiting.
        idleUntil(() -> "网络管理员".contentEquals(((TextView) form.findViewById(R.id.edt_gangwei_yixiang)).getText()));
        assertEquals("6000", ((TextView) form.findViewById(R.id.edt_xinzi_yixiang)).getText().toString());
        assertEquals("包头市", ((TextView) form.findViewById(R.id.edt_qiwang_jiuye_didian)).getText().toString());
    }

    /** The first 创业 row (创业方式), which follows the employment sections in the form. */
    private static View firstOption(android.app.Activity form) {
        // Index 4 of the parent of ll_chucijiuye is the first entrepreneurship row, so adding or
        // removing a row before it shifts this index.
        return ((android.view.ViewGroup) form.findViewById(R.id.ll_chucijiuye).getParent()).getChildAt(4);
    }

    @Test
    public void entrepreneurshipInfoAsksForTheWayThenSavesIt() {
        FragmentContainerActivity host = open(NewChuangyeFragment.class);
        host.findViewById(R.id.tv_commit).performClick();
        // With nothing chosen, the way of entrepreneurship is checked first.
        assertEquals("请完善创业方式", ShadowToast.getTextOfLatestToast());

        // Rows are counted from the commit button; row 1 is the way and row 2 the intention.
        pick(host, slot(host, R.id.tv_commit, 1), "未创业");
        host.findViewById(R.id.tv_commit).performClick();
        assertEquals("请完善是否有创业意愿", ShadowToast.getTextOfLatestToast());
        pick(host, slot(host, R.id.tv_commit, 2), "否");
        host.findViewById(R.id.tv_commit).performClick();
        // An empty filter is used because the record has no fixed id; the wait ends once the
        // collection returns any record.
        idleUntil(() -> !server.store().find("zenggu/cyxxxq", new JsonObject()).isEmpty());

        JsonObject saved = server.store().find("zenggu/cyxxxq", new JsonObject()).get(0);
        assertEquals("未创业", saved.get("cyfs").getAsString());
        assertEquals("否", saved.get("cyyxzt").getAsString());
        // flowUser is filled in from the signed-in user, not from anything typed.
        assertEquals(CARD_ID, saved.get("flowUser").getAsString());
    }

    @Test
    public void theRegistrationHubOpensTheThreeForms() {
        FragmentContainerActivity hub = open(PeixunXuqiuLuru.class);
        assertEquals("就业创业登记表", ((TextView) hub.findViewById(R.id.tv_main_title)).getText().toString());

        hub.findViewById(R.id.rl_xueli_info).performClick();
        Intent wishes = shadowOf(hub).getNextStartedActivity();
        assertEquals(XueLiPeiXunFragment.class.getName(), wishes.getStringExtra("fragment"));
        hub.findViewById(R.id.rl_jiuye_info).performClick();
        // The employment entry starts an activity directly, so its class comes from the component
        // rather than from the "fragment" extra.
        assertEquals(JiuYeInfoActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        hub.findViewById(R.id.rl_chuangye).performClick();
        assertEquals(NewChuangyeFragment.class.getName(), shadowOf(hub).getNextStartedActivity().getStringExtra("fragment"));
    }

    @Test
    public void theEmploymentAndEntrepreneurshipHubOpensItsServices() {
        FragmentContainerActivity hub = open(com.evvenor.tuiyijunren.ui.fragement.newmine.JiuyeChuangyeFragment.class);
        assertEquals("就业创业服务", ((TextView) hub.findViewById(R.id.tv_main_title)).getText().toString());
        // Each pair is a visible label and the screen it must open.
        String[][] links = {
                {"培训意愿", XueLiPeiXunFragment.class.getName()},
                {"就业信息", JiuYeInfoActivity.class.getName()},
                {"创业信息", NewChuangyeFragment.class.getName()},
                {"培训信息", com.evvenor.tuiyijunren.ui.activity.JobHuntingActivity.class.getName()},
                {"我的培训", com.evvenor.tuiyijunren.ui.fragement.newmine.MyTrainFragment.class.getName()},
                {"培训打卡", com.evvenor.tuiyijunren.ui.fragement.DakaCenterFragment.class.getName()},
                {"招聘信息", com.evvenor.tuiyijunren.ui.activity.home.ZhaoPinActivity.class.getName()},
                {"简历中心", com.evvenor.tuiyijunren.ui.activity.mine.JianLiZhongXinActivity.class.getName()},
                {"求职进展", com.evvenor.tuiyijunren.ui.activity.mine.QiuZhiJinZhanActivity.class.getName()}};
        for (String[] link : links) {
            RecordsTestSupport.find(hub.getWindow().getDecorView(), TextView.class, link[0]).performClick();
            Intent opened = shadowOf(hub).getNextStartedActivity();
            // The expected name is the hosted fragment when the intent carries "fragment",
            // otherwise the started activity's class.
            String screen = opened.hasExtra("fragment") ? opened.getStringExtra("fragment") : opened.getComponent().getClassName();
            // The label is the assertion message, so a failure names the link that went to the
            // wrong screen.
            assertEquals(link[0], link[1], screen);
        }
    }

    @Test
    public void theHubShowsClassManagementToAGroupMemberAndItListsTheGroupsClasses() {
        com.evvenor.tuiyijunren.bean.UserInfo user = new com.evvenor.tuiyijunren.bean.UserInfo();
        user.setObj(new com.evvenor.tuiyijunren.bean.UserInfo.ObjBean());
        user.getObj().setId("1600000000000000001");
        // A user id is saved before the hub opens, so the hub's check for a group can use it.
        com.evvenor.tuiyijunren.tools.AccountUtils.saveUserInfo(user);         // zhangwei, as after sign-in
        // The group id is set empty before the hub opens, so the group and its class come from the
        // server.
        com.evvenor.tuiyijunren.tools.AccountUtils.saveGroupId("");       // no group remembered yet; 就业创业科 (seeded) runs one class

        FragmentContainerActivity hub = open(com.evvenor.tuiyijunren.ui.fragement.newmine.JiuyeChuangyeFragment.class);
        // The class-management row starts out not visible and only shows once the hub has found a
        // group for the user.
        idleUntil(() -> hub.findViewById(R.id.banji_guanli_ll).getVisibility() == View.VISIBLE);
        RecordsTestSupport.find(hub.getWindow().getDecorView(), TextView.class, "班级管理").performClick();
        // The intent the hub started is built into a real activity so the class list can load.
        FragmentContainerActivity classes = Robolectric.buildActivity(FragmentContainerActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup().get();
        idleUntil(() -> RecordsTestSupport.find(classes.getWindow().getDecorView(), TextView.class, "2026年第一期电工培训班") != null);
        // Exactly one class is listed for the group.
        assertEquals(1, ((RecyclerView) classes.findViewById(R.id.paging_rcv)).getAdapter().getItemCount());
    }

    @Test
    public void myElectronicCertificatesAreListed() {
        FragmentContainerActivity host = open(EleCardFragment.class);
        RecyclerView cards = host.findViewById(R.id.ele_card_rcv);
        // Children appear only after the list has loaded and been laid out.
        idleUntil(() -> cards.getChildCount() > 0);
        // The adapter count covers all ten certificates, including ones that are not laid out on
        // screen.
        assertEquals(10, cards.getAdapter().getItemCount());
        View first = cards.getChildAt(0);
        // The first card shows the name and user name of the first certificate returned.
        assertTrue(RecordsTestSupport.find(first, TextView.class, "name1") != null);
        assertTrue(RecordsTestSupport.find(first, TextView.class, "userName1") != null);
    }
}
