/*
 * Each test starts a new backend server, points the JVM's requests at it, empties the shared
 * OkHttp cookie jar and signs in. It then drives one older form activity through Robolectric.
 * Results are read two ways: validation failures come back as the latest toast, and successful
 * saves are looked up in server.store() by collection path and record id or by a flowUser filter.
 * The server is created in the @Before method and stopped in the @After method, so records a test
 * adds or changes are checked only against that test's own server.
 */
package com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi;

import static com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.RecordsTestSupport.idleUntil;
import static com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.RecordsTestSupport.signIn;
import static com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.RecordsTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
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

import backend.BackendServer;

/** The older activity versions of the basic, army, employment, entrepreneurship and education forms, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class OlderRecordScreensTest {

    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        // The server is started before every test, so seeded records such as the basic record with
        // id 1710000000000000001 begin in the same state for each test.
        server = BackendServer.start(0);
        server.pointJvmHere();
        // The jar is emptied before signIn, so the only session cookie is the one this sign-in
        // creates; the session-timeout test empties it again to lose that session.
        OkHttpManager.getInstance().getOkHttpCookieJar().clear();
        signIn();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void basicInfoRefusesAWrongIdNumberAndSavesARightOne() {
        JichuInfoActivity form = Robolectric.buildActivity(JichuInfoActivity.class).setup().get();
        EditText name = form.findViewById(R.id.edit_name);
        // The record loads asynchronously, so the test waits for the loaded name before editing;
        // otherwise the commit could go out before the form holds the stored record.
        idleUntil(() -> "张伟".contentEquals(name.getText()));

        EditText idCard = form.findViewById(R.id.edit_idcard);
        // The label is the first child of the field's parent row, which confirms the test is
        // typing into the ID-number row.
        assertEquals("身份证号", ((TextView) ((ViewGroup) idCard.getParent()).getChildAt(0)).getText().toString());
        // An empty number is refused with its own toast, and only a non-empty one reaches the
        // format check; both run locally, so each toast is read right after the click without
        // idling.
        type(idCard, "");
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写身份证号", ShadowToast.getTextOfLatestToast());
        // 17 characters, one short of a full ID number, so the format check refuses it.
        type(idCard, "15010219800101123");
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请填写正确的身份证号", ShadowToast.getTextOfLatestToast());

        type(idCard, RecordsTestSupport.CARD_ID);
        type(form.findViewById(R.id.edit_phone), "13900000009");
        form.findViewById(R.id.tv_commit).performClick();
        idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved record keeps its seeded id, so the commit updated the existing record instead
        // of adding one; the name comes from the load unchanged.
        JsonObject saved = server.store().get("zenggu/jichuxinx", "1710000000000000001");
        assertEquals("13900000009", saved.get("tel2").getAsString());
        assertEquals("张伟", saved.get("xingming").getAsString());
    }

    @Test
    public void armyInfoSavesTheEditedRecord() {
        CanJunXinXiActivity form = Robolectric.buildActivity(CanJunXinXiActivity.class).setup().get();
        EditText household = form.findViewById(R.id.edit_tuiyi_huji_leibie_canjun);
        // The form is filled from the server first; the pick below must come after this so the
        // load does not replace it.
        idleUntil(() -> "三等功一次".contentEquals(household.getText()));

        RecordsTestSupport.pick(form, form.findViewById(R.id.ll_fuxue_canjun), "是");
        form.findViewById(R.id.tv_commit).performClick();
        idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = server.store().get("zenggu/canjunxinxi", "1710000000000000002");
        assertEquals("是", saved.get("returnSchool").getAsString());
        // enlistProvince was never touched on screen, so this checks that fields from the loaded
        // record are sent back as they were.
        assertEquals("内蒙古自治区", saved.get("enlistProvince").getAsString());
    }

    @Test
    public void entrepreneurshipInfoSavesThePickedIntention() {
        ChuangYeXinXiActivity form = Robolectric.buildActivity(ChuangYeXinXiActivity.class).setup().get();
        // pick works on a visible row, so the test first asserts that the
        // entrepreneurship-intention field is shown.
        assertTrue(form.findViewById(R.id.edt_shifou_chuangye).isShown());
        RecordsTestSupport.pick(form, (android.view.View) form.findViewById(R.id.edt_shifou_chuangye).getParent(), "是");
        type(form.findViewById(R.id.edt_chuangye_fangshi), "个体工商户");
        form.findViewById(R.id.tv_commit).performClick();
        JsonObject mine = new JsonObject();
        mine.addProperty("flowUser", RecordsTestSupport.CARD_ID);
        // The entrepreneurship record has no fixed id, so the test waits until exactly one record
        // matches the signed-in card, which also rules out a duplicate save.
        idleUntil(() -> server.store().find("zenggu/cyxxxq", mine).size() == 1);
        assertEquals("是", server.store().find("zenggu/cyxxxq", mine).get(0).get("cyyxzt").getAsString());
        assertEquals("个体工商户", server.store().find("zenggu/cyxxxq", mine).get(0).get("cyfs").getAsString());
    }

    @Test
    public void entrepreneurshipInfoSavedAfterTheSessionEndedShowsTheRefusal() {
        ChuangYeXinXiActivity form = Robolectric.buildActivity(ChuangYeXinXiActivity.class).setup().get();
        // The cookie jar is emptied after setup has loaded the form, so only the commit goes out
        // without a session.
        OkHttpManager.getInstance().getOkHttpCookieJar().clear();
        form.findViewById(R.id.tv_commit).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The server's refusal text is shown with an "错误:" prefix.
        assertEquals("错误:登录超时，请重新登录", ShadowToast.getTextOfLatestToast());
    }
    @Test
    public void educationTrainingWishesShowTheChosenTypeAndSaveItsFields() {
        XueLiPeiXunActivity form = Robolectric.buildActivity(XueLiPeiXunActivity.class).setup().get();
        // The progress bar going GONE marks the end of loading; picking before then could be
        // undone by the load.
        idleUntil(() -> form.findViewById(R.id.xueli_peixun_progressbar).getVisibility() == android.view.View.GONE);
        // Choosing vocational training shows that section and hides the academic-upgrade one,
        // which the next two asserts check.
        RecordsTestSupport.pick(form, (android.view.View) form.findViewById(R.id.edit_peixnun_leixun_xulie_peixun).getParent(), "职业技能培训");
        assertEquals(android.view.View.VISIBLE, form.findViewById(R.id.ll_zhiye_jineng_leixing).getVisibility());
        assertEquals(android.view.View.GONE, form.findViewById(R.id.ll_xuelijianyu_leixing).getVisibility());
        type(form.findViewById(R.id.edit_nicanjia_zhiye_jineng_leixing), "内蒙古工业大学");
        type(form.findViewById(R.id.edit_zhiye_jineng_zhuaye_leixing), "汽车维修");
        type(form.findViewById(R.id.edit_zhiye_jineng_xueshi_leixing), "120");
        type(form.findViewById(R.id.edit_xuelijianyu_licanjia_leixing), "内蒙古大学");   // a hidden section's field is not sent
        form.findViewById(R.id.tv_commit).performClick();
        idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = server.store().get("zenggu/jichuxinx", "1710000000000000001");
        assertEquals("职业技能培训", saved.get("trainingType").getAsString());
        assertEquals("内蒙古工业大学", saved.get("yxjg").getAsString());
        assertEquals("120", saved.get("xsxz").getAsString());
        // yxxx is the academic-section field filled above; its absence shows that hidden sections
        // are left out of the request.
        assertEquals(false, saved.has("yxxx"));
    }

    @Test
    public void employmentInfoSavesALoadedRecordAgainUnderTheSalaryAndPlaceNamesItLoads() {
        // The seeded employment record uses the older field names xcyx and qwjydd, and its
        // generated id is read from the object that put returns.
        String id = server.store().put("zenggu/jyxx", JsonParser.parseString("{flowUser:'" + RecordsTestSupport.CARD_ID
                + "',jyzt:'未就业',wjy:'待业',dybz:'',hyyx:'信息技术',gwyx:'网络管理员',xcyx:'6000',qwjydd:'包头市'}").getAsJsonObject()).get("id").getAsString();
        JiuYeInfoActivity form = Robolectric.buildActivity(JiuYeInfoActivity.class).setup().get();
        idleUntil(() -> "6000".contentEquals(((EditText) form.findViewById(R.id.edt_xinzi_yixiang)).getText())
                && "包头市".contentEquals(((EditText) form.findViewById(R.id.edt_qiwang_jiuye_didian)).getText()));
        // Saving the loaded record unchanged must succeed before the record is rewritten below.
        form.findViewById(R.id.tv_commit).performClick();
        idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        // a 初次就业 record, as the newer form saves it, keeps its salary under ccjxxcyx
        server.store().update("zenggu/jyxx", id, JsonParser.parseString("{wjy:'初次就业',ccjxhyyx:'信息技术',ccjygwyx:'网络管理员',ccjxxcyx:'6000'}").getAsJsonObject());
        JiuYeInfoActivity again = Robolectric.buildActivity(JiuYeInfoActivity.class).setup().get();
        idleUntil(() -> "6000".contentEquals(((EditText) again.findViewById(R.id.edt_xinzi_yixiang)).getText()));
        type(again.findViewById(R.id.edt_xinzi_yixiang), "7000");
        again.findViewById(R.id.tv_commit).performClick();
        // After the salary is edited to 7000 on a 初次就业 record, the save writes it under ccjxxcyx,
        // where the form loaded it from, and the next line checks that xcyx carries it too.
        idleUntil(() -> "7000".equals(server.store().get("zenggu/jyxx", id).get("ccjxxcyx").getAsString()));
        assertEquals("7000", server.store().get("zenggu/jyxx", id).get("xcyx").getAsString());
    }
}
