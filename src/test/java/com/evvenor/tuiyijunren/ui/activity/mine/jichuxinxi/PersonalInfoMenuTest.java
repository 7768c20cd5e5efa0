/*
 * Drives the personal-info menu and the fragment-based basic-info form against a backend server
 * that is started, pointed at and signed into before each test. The menu test opens
 * JiChuXinXIActivity with type=1 to get the two-step tour, dismisses each tip by clicking it, then
 * opens a menu without the extra and checks which screens its rows start. The form tests host
 * BasicInfoFragment in FragmentContainerActivity and reach rows by their index through slot, so
 * the layout order of rows is part of what they rely on. The first-login test begins with no basic
 * record and with backToMain set, and ends by checking that MainActivity is opened and what the
 * server stored.
 */
package com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi;

import static com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.RecordsTestSupport.find;
import static com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.RecordsTestSupport.idleUntil;
import static com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.RecordsTestSupport.open;
import static com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.RecordsTestSupport.signIn;
import static com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.RecordsTestSupport.slot;
import static com.evvenor.tuiyijunren.ui.activity.mine.jichuxinxi.RecordsTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.activity.FragmentContainerActivity;
import com.evvenor.tuiyijunren.ui.fragement.basicinfo.BasicInfoFragment;
import com.evvenor.tuiyijunren.ui.fragement.canjun.CanjunFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import backend.BackendServer;

/** The personal-info menu with its guided tour, and the basic-info form. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class PersonalInfoMenuTest {

    /**
     * The tour tips are found by their exact text, so rewording a tip in the app breaks these
     * lookups.
     */
    private static final String STEP_1 = "第一步：点击这里的各项，完善您的个人信息";
    private static final String STEP_2 = "第二步：在学历信息中上传学历证书照片";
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
    public void theTourShowsItsTwoStepsThenLeavesTheMenu() {
        // type=1 is the extra that makes the menu start the tour; the plain menu further down is
        // built without it and shows none.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), JiChuXinXIActivity.class).putExtra("type", 1);
        JiChuXinXIActivity menu = Robolectric.buildActivity(JiChuXinXIActivity.class, start).setup().get();
        // The tip is posted to the main looper, so idling is needed before the decor view is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = menu.getWindow().getDecorView();
        TextView first = find(decor, TextView.class, STEP_1);
        assertNotNull(first);

        ((View) first.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(decor, TextView.class, STEP_1));
        TextView second = find(decor, TextView.class, STEP_2);
        assertNotNull(second);
        // the tip sits below the highlighted education row
        int[] row = new int[2];
        int[] tip = new int[2];
        menu.findViewById(R.id.xueli_xinxi).getLocationInWindow(row);
        second.getLocationInWindow(tip);
        // Window coordinates: the tip's top must not be above the row's bottom; for a row at y=400
        // with height 120, the tip must start at 520 or lower.
        assertEquals(true, tip[1] >= row[1] + menu.findViewById(R.id.xueli_xinxi).getHeight());

        ((View) second.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(decor, TextView.class, STEP_2));

        // without type=1 there is no tour; the rows open their forms
        JiChuXinXIActivity plain = Robolectric.buildActivity(JiChuXinXIActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(find(plain.getWindow().getDecorView(), TextView.class, STEP_1));
        plain.findViewById(R.id.rl_canjun_info).performClick();
        // Rows open FragmentContainerActivity and name the fragment in the "fragment" extra;
        // getNextStartedActivity takes the intent off the queue, so each assert reads the intent
        // of the click just made.
        assertEquals(CanjunFragment.class.getName(), shadowOf(plain).getNextStartedActivity().getStringExtra("fragment"));
        plain.findViewById(R.id.rl_baoming1).performClick();
        assertEquals(BasicInfoFragment.class.getName(), shadowOf(plain).getNextStartedActivity().getStringExtra("fragment"));
    }

    @Test
    public void basicInfoRefusesAWrongIdNumberThenSavesTheForm() {
        FragmentContainerActivity host = open(BasicInfoFragment.class);
        // slot counts form rows from the ID-photo row; row 4 holds the name and row 8 the ID
        // number.
        EditText name = slot(host, R.id.shenfen_image_ll, 4).findViewById(R.id.option_view_edit);
        idleUntil(() -> "张伟".contentEquals(name.getText()));
        // the ID photos on record count as uploaded
        idleUntil(() -> "点击查看".contentEquals(((TextView) host.findViewById(R.id.shenfen_result)).getText()));

        EditText idCard = slot(host, R.id.shenfen_image_ll, 8).findViewById(R.id.option_view_edit);
        // 17 characters, one short; this form says "请输入…" where the older activity says "请填写…".
        type(idCard, "15010219800101123");
        find(host.getWindow().getDecorView(), TextView.class, "保存").performClick();
        // Validation runs before any request, so the toast is read right after the click without
        // idling.
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());

        type(idCard, RecordsTestSupport.CARD_ID);
        // the 户籍地 row follows slot 11, so the later slots sit one child further down
        type(slot(host, R.id.shenfen_image_ll, 13).findViewById(R.id.option_view_edit), "13900000009");
        find(host.getWindow().getDecorView(), TextView.class, "保存").performClick();
        // The form finishes only after a successful save, so waiting for isFinishing also waits
        // for the server's reply.
        idleUntil(host::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = server.store().get("zenggu/jichuxinx", "1710000000000000001");
        assertEquals("13900000009", saved.get("tel2").getAsString());
        // The political status was not edited, so it must come from the loaded record.
        assertEquals("群众", saved.get("zhengzhimianmao").getAsString());
        // The seeded record has no home city, so the field may be absent or JSON null but must not
        // hold a value.
        assertFalse("the record has no home city", saved.has("zhuzhimengshi") && !saved.get("zhuzhimengshi").isJsonNull());
    }
    @Test
    public void afterTheFirstLoginBasicInfoIsFilledInWithAddressAndIdPhotoThenMainOpens() throws IOException {
        // Without a basic record the form opens empty and the save creates a record.
        server.store().delete("zenggu/jichuxinx", "1710000000000000001");          // nothing on record yet
        android.os.Bundle args = new android.os.Bundle();
        args.putBoolean("backToMain", true);                                       // as LoginActivity opens it
        Intent start = new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class)
                .putExtra("fragment", BasicInfoFragment.class.getName()).putExtra("arguments", args);
        FragmentContainerActivity host = Robolectric.buildActivity(FragmentContainerActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // 户籍地 through the city picker, which opens on 内蒙古自治区 呼和浩特市 新城区
        host.findViewById(R.id.hujidi_view).performClick();
        // The picker's wheels share one LinearLayout, found as the parent of the first
        // NumberPicker; index 2 is the district wheel.
        android.app.AlertDialog picker = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.LinearLayout wheels = (android.widget.LinearLayout) find(picker.getWindow().getDecorView(), android.widget.NumberPicker.class, null).getParent();
        ((android.widget.NumberPicker) wheels.getChildAt(2)).setValue(3);          // 赛罕区
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The three picked names are joined with commas, and the same string is saved as hujidi.
        assertEquals("内蒙古自治区,呼和浩特市,赛罕区", ((TextView) host.findViewById(R.id.option_hujidi_view_value_tv)).getText().toString());

        // the ID photo from the album (the system picker hands back a file)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.findViewById(R.id.shenfen_image_ll).performClick();
        java.io.File photo = java.io.File.createTempFile("idcard", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The three-byte temp file comes back as the picker's result, which the form then uploads.
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivity(), android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(photo)));
        idleUntil(() -> "点击查看".contentEquals(((TextView) host.findViewById(R.id.shenfen_result)).getText()));

        type(slot(host, R.id.shenfen_image_ll, 4).findViewById(R.id.option_view_edit), "张伟");
        type(slot(host, R.id.shenfen_image_ll, 8).findViewById(R.id.option_view_edit), RecordsTestSupport.CARD_ID);
        // Row 14 is the political status; it is picked here because the record starts empty.
        RecordsTestSupport.pick(host, slot(host, R.id.shenfen_image_ll, 14), "群众");
        type(slot(host, R.id.shenfen_image_ll, 13).findViewById(R.id.option_view_edit), "13900000009");
        find(host.getWindow().getDecorView(), TextView.class, "保存").performClick();
        idleUntil(host::isFinishing);

        // With backToMain set, a successful save starts MainActivity as well as finishing the
        // form.
        assertEquals(com.evvenor.tuiyijunren.ui.activity.MainActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        JsonObject mine = new JsonObject();
        mine.addProperty("shenfenzheng", RecordsTestSupport.CARD_ID);
        // The new record has no known id, so it is looked up by the ID number just typed.
        JsonObject saved = server.store().find("zenggu/jichuxinx", mine).get(0);
        assertEquals("内蒙古自治区,呼和浩特市,赛罕区", saved.get("hujidi").getAsString());
        // Only the "/upload/" prefix is checked, since the rest of the path is set by the server.
        assertEquals("/upload/", saved.get("usercertdoc").getAsString().substring(0, 8));
        assertEquals("13900000009", saved.get("tel2").getAsString());
    }
}
