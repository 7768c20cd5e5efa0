/*
 * Drives the fragment forms for army, education and training-wish records against a backend server
 * that is started, pointed at and signed into before every test. Each test hosts a fragment with
 * open and waits for loaded values before editing. It reaches rows by index, either through slot
 * counted from an anchor view or as children of the save button's parent. Some tests delete or
 * change seeded records or route a request to a 500 first. They cover the empty-record path,
 * validation order and a failed save. Outcomes are read from the toast, from isFinishing, and from
 * the records and uploaded files the server stored.
 */
package com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi;

import static com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.RecordsTestSupport.CARD_ID;
import static com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.RecordsTestSupport.find;
import static com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.RecordsTestSupport.idleUntil;
import static com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.RecordsTestSupport.open;
import static com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.RecordsTestSupport.pick;
import static com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.RecordsTestSupport.signIn;
import static com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.RecordsTestSupport.slot;
import static com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.RecordsTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity;
import com.evvenor.tuiyijunren.ui.fragement.canjun.CanjunFragment;
import com.evvenor.tuiyijunren.ui.fragement.xueli.BasicXueliInfoFragment;
import com.evvenor.tuiyijunren.ui.fragement.xueli.XueLiPeiXunFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import backend.BackendServer;

/** The personal-record forms through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class RecordsTest {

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
    public void armyInfoShowsTheSavedRecordAndSavesTheChange() {
        FragmentContainerActivity host = open(CanjunFragment.class);
        EditText award = host.findViewById(R.id.ligong_shoujiang_edt);
        // Waiting for the award marks the end of loading, so the edits below are made to the
        // loaded record.
        idleUntil(() -> "三等功一次".contentEquals(award.getText()));

        pick(host, slot(host, R.id.ligong_shoujiang_edt, 11), "是");                    // 优抚对象
        // Row 16 from the award field is the save button.
        slot(host, R.id.ligong_shoujiang_edt, 16).performClick();
        // A successful save closes the form, so isFinishing also marks the server's reply.
        idleUntil(host::isFinishing);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = server.store().get("zenggu/canjunxinxi", "1710000000000000002");
        assertEquals("是", saved.get("helpObject").getAsString());
        // militaryType and ruwuriqi were not edited, so they show the loaded values being sent
        // back unchanged.
        assertEquals("退役士兵", saved.get("militaryType").getAsString());
        assertEquals("2000-12-01", saved.get("ruwuriqi").getAsString());
    }

    @Test
    public void armyInfoSavesTheEditedAward() {
        FragmentContainerActivity host = open(CanjunFragment.class);
        EditText award = host.findViewById(R.id.ligong_shoujiang_edt);
        idleUntil(() -> "三等功一次".contentEquals(award.getText()));

        type(award, "二等功一次");
        pick(host, slot(host, R.id.ligong_shoujiang_edt, 11), "是");                    // 优抚对象
        slot(host, R.id.ligong_shoujiang_edt, 16).performClick();
        idleUntil(host::isFinishing);
        // The award typed into ligong_shoujiang_edt is stored under retireDomicile.
        assertEquals("二等功一次", server.store().get("zenggu/canjunxinxi", "1710000000000000002").get("retireDomicile").getAsString());
    }

    @Test
    public void armyInfoThatTheServerFailsToSaveKeepsTheFormOpenAndSaysSo() {
        // Only the PUT for this record is routed to a 500 with an empty body, so loading still
        // works and only the save fails.
        server.route("PUT zenggu/canjunxinxi/1710000000000000002", r -> new BackendServer.Answer(500, "text/plain", new byte[0]));
        FragmentContainerActivity host = open(CanjunFragment.class);
        EditText award = host.findViewById(R.id.ligong_shoujiang_edt);
        idleUntil(() -> "三等功一次".contentEquals(award.getText()));

        pick(host, slot(host, R.id.ligong_shoujiang_edt, 11), "是");                    // 优抚对象
        slot(host, R.id.ligong_shoujiang_edt, 16).performClick();
        // The error toast begins with the status code 500, and the form stays open so nothing
        // typed is lost.
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("500"));
        assertFalse(host.isFinishing());
    }

    @Test
    public void armyInfoOfAUserWithoutARecordIsReadBackAfterSaving() {
        // Without an army record the form starts empty.
        server.store().delete("zenggu/canjunxinxi", "1710000000000000002");
        FragmentContainerActivity host = open(CanjunFragment.class);
        // The pick is made right away, since there is no loaded record to wait for.
        pick(host, slot(host, R.id.ligong_shoujiang_edt, 11), "是");                    // 优抚对象
        slot(host, R.id.ligong_shoujiang_edt, 16).performClick();
        idleUntil(host::isFinishing);

        // the form loads the record by the stored ID card: reopened, it shows what was saved
        FragmentContainerActivity again = open(CanjunFragment.class);
        // The reopened form shows the saved option in row 11's option text view.
        TextView helped = slot(again, R.id.ligong_shoujiang_edt, 11).findViewById(R.id.option_view_option_textview);
        idleUntil(() -> "是".contentEquals(helped.getText()));
    }

    @Test
    public void educationInfoTakesTheLevelFromTheDictionaryAndUploadsTheCertificate() throws IOException {
        FragmentContainerActivity host = open(BasicXueliInfoFragment.class);
        // the certificate photo comes from the album (the system picker hands back a file)
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.findViewById(R.id.zhengshu_image_ll).performClick();
        java.io.File photo = java.io.File.createTempFile("diploma", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivity(), android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
        // "点击查看" replaces the prompt once the uploaded certificate is attached.
        idleUntil(() -> "点击查看".contentEquals(((TextView) host.findViewById(R.id.zhengshu_result)).getText()));
        // Rows 1 to 3 after the certificate result are level, school and major.
        pick(host, slot(host, R.id.zhengshu_result, 1), "本科");
        type(slot(host, R.id.zhengshu_result, 2).findViewById(R.id.option_view_edit), "内蒙古大学");
        type(slot(host, R.id.zhengshu_result, 3).findViewById(R.id.option_view_edit), "法学");
        host.findViewById(R.id.xueli_save).performClick();
        idleUntil(host::isFinishing);

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = server.store().get("zenggu/jichuxinx", "1710000000000000001");
        assertEquals("本科", saved.get("wenhuachengdu").getAsString());
        // the code of the chosen dictionary entry goes with it
        assertEquals("744105", saved.get("whcdwenhuachengduCode").getAsString());
        assertEquals("内蒙古大学", saved.get("byyx").getAsString());
        assertEquals("张伟", saved.get("xingming").getAsString());
        String certificate = saved.get("certificate").getAsString();
        // The stored value is "/upload/", a number, "/", the temp file's name and a trailing
        // comma, so it reads as a comma-ended list of one path.
        assertEquals(true, certificate.matches("/upload/\\d+/" + photo.getName() + ","));
        // Dropping the leading slash and the trailing comma leaves the path the server stored; for
        // "/upload/7/diploma1.jpg," that is "upload/7/diploma1.jpg", and it must hold the 3 bytes
        // written.
        assertEquals(3, server.file(certificate.substring(1, certificate.length() - 1)).length);
    }

    @Test
    public void educationInfoWithoutACertificateAsksForItFirst() {
        FragmentContainerActivity host = open(BasicXueliInfoFragment.class);
        host.findViewById(R.id.xueli_save).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(true, ShadowToast.showedCustomToast("请上传身份证件", android.R.id.message));    // blankj ToastUtils' view
        // The form stays open because the check failed before any request.
        assertEquals(false, host.isFinishing());
    }

    @Test
    public void educationInfoSaysWhichFieldIsMissing() {
        JsonObject certificate = new JsonObject();
        certificate.addProperty("certificate", "/upload/diploma.jpg,");
        // The certificate is preset so validation gets past the upload check and reaches the level
        // and school checks.
        server.store().update("zenggu/jichuxinx", "1710000000000000001", certificate);
        FragmentContainerActivity host = open(BasicXueliInfoFragment.class);
        host.findViewById(R.id.xueli_save).performClick();
        assertEquals("请选择文化程度", ShadowToast.getTextOfLatestToast());

        pick(host, slot(host, R.id.zhengshu_result, 1), "大专");
        host.findViewById(R.id.xueli_save).performClick();
        // Idling first makes sure the toast read is the one from this second click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请输入毕业院校", ShadowToast.getTextOfLatestToast());
        assertEquals(false, host.isFinishing());
    }

    @Test
    public void trainingWishesShowTheSavedWishesAndSaveTheChange() {
        FragmentContainerActivity host = open(XueLiPeiXunFragment.class);
        TextView save = find(host.getWindow().getDecorView(), TextView.class, "保存");
        ViewGroup form = (ViewGroup) save.getParent();
        // Rows are counted as children of the save button's parent; child 2 is the major, filled
        // in by the load.
        EditText major = form.getChildAt(2).findViewById(R.id.option_view_edit);    // 意向专业
        idleUntil(() -> "计算机应用".contentEquals(major.getText()));

        pick(host, form.getChildAt(4), "否");                                          // 是否参加适应性培训
        type(major, "软件工程");
        save.performClick();
        idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject saved = server.store().get("zenggu/xlxxpxyy", "1710000000000000003");
        assertEquals("否", saved.get("hasSypx").getAsString());
        assertEquals("软件工程", saved.get("yxzy").getAsString());
        // xmzlx was not edited on screen, so the loaded value must be sent back.
        assertEquals("订单式培训", saved.get("xmzlx").getAsString());
    }

    @Test
    public void trainingWishesOfAUserWithoutARecordPickFromTheCatalogAndAddOne() {
        // With the wishes record deleted, the form starts empty and the save adds a record.
        server.store().delete("zenggu/xlxxpxyy", "1710000000000000003");
        FragmentContainerActivity host = open(XueLiPeiXunFragment.class);
        TextView save = find(host.getWindow().getDecorView(), TextView.class, "保存");
        ViewGroup form = (ViewGroup) save.getParent();
        pick(host, form.getChildAt(0), "是");                                          // 是否有学历提升需求
        type(form.getChildAt(1).findViewById(R.id.option_view_edit), "内蒙古大学");
        type(form.getChildAt(2).findViewById(R.id.option_view_edit), "法学");
        pick(host, form.getChildAt(3), "本科");
        pick(host, form.getChildAt(4), "是");
        pick(host, form.getChildAt(5), "内蒙古机电职业技术学院");                      // 意向机构, from the catalog
        // The majors offered depend on the institution picked in row 5, so the two picks must stay
        // in this order.
        pick(host, form.getChildAt(6), "数控技术");                                    // its majors
        type(form.getChildAt(7).findViewById(R.id.option_view_edit), "90");
        pick(host, form.getChildAt(8), "定向式培训");
        pick(host, form.getChildAt(9), "创业实训");
        save.performClick();
        idleUntil(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject mine = new JsonObject();
        mine.addProperty("flowUser", CARD_ID);
        java.util.List<JsonObject> saved = server.store().find("zenggu/xlxxpxyy", mine);
        // Exactly one record for this user shows the save added a single record.
        assertEquals(1, saved.size());
        assertEquals("内蒙古机电职业技术学院", saved.get(0).get("yxjg").getAsString());
        assertEquals("数控技术", saved.get(0).get("zyjnpxyxzy").getAsString());
    }

    @Test
    public void trainingWishesSayWhichFieldIsMissing() {
        server.store().delete("zenggu/xlxxpxyy", "1710000000000000003");
        FragmentContainerActivity host = open(XueLiPeiXunFragment.class);
        TextView save = find(host.getWindow().getDecorView(), TextView.class, "保存");
        ViewGroup form = (ViewGroup) save.getParent();
        pick(host, form.getChildAt(0), "是");                                          // 是否有学历提升需求
        type(form.getChildAt(1).findViewById(R.id.option_view_edit), "内蒙古大学");
        save.performClick();
        // With 是 chosen, school and major are required, and the empty major is the first gap
        // found.
        assertEquals("请填写意向专业", ShadowToast.getTextOfLatestToast());
        // Switching to 否 hides the school, major and type rows, so the next gap is the
        // adaptive-training question.
        pick(host, form.getChildAt(0), "否");                                          // school, major and type hidden
        save.performClick();
        assertEquals("请选择是否参加适应性培训", ShadowToast.getTextOfLatestToast());
    }
}
