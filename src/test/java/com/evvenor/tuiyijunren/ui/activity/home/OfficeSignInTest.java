/*
 * Exercises workplace sign-in against a backend seeded for one account. Fine location is granted,
 * and the location and address that the map screens receive are set through system properties,
 * which tearDown clears. Binding stores the device name and Build.FINGERPRINT in the user record.
 * Each sign-in first waits until the map draws the sign area circle. The outcome of a punch then
 * depends on whether the account is bound, how far the location is from the centre, and the stored
 * fingerprint. Assertions read both the texts on screen and the backend store directly, and the
 * history screen is checked for today's record and for a chosen month.
 */
package com.evvenor.tuiyijunren.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.widget.EditText;

import com.amap.api.maps.MapView;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.tools.AccountUtils;
import com.evvenor.tuiyijunren.ui.fragement.task.TaskSession;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import backend.BackendServer;

/** Workplace sign-in: binding the device, signing in and out inside the sign area, the monthly history. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class OfficeSignInTest {

    /**
     * Backend collection of sign-in records; todaysRecords filters it by the current user id and
     * today's date.
     */
    private static final String SIGN_INS = "anbao/signin";
    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        // Starts the backend for the named account; the user id used in every store query below is
        // then read from AccountUtils.
        server = TaskSession.start("zhangwei");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Tests that move the phone set this property again before building a new screen, so that
        // the screen picks up the new location.
        System.setProperty("amap.location", "40.818900,111.671200");   // about 70 m from the centre
        System.setProperty("amap.location.address", "服务中心大楼");
    }

    @After
    public void tearDown() {
        // Cleared so that a location set by one test, such as the far one, does not carry over
        // into the next test.
        System.clearProperty("amap.location");
        System.clearProperty("amap.location.address");
        server.stop();
    }

    @Test
    public void bindingTheDeviceThenUnbindingIt() {
        BindDeviceIdActivity bind = Robolectric.buildActivity(BindDeviceIdActivity.class).setup().get();
        assertTrue(OfficeTestSupport.texts(bind).contains("暂未绑定设备"));
        bind.findViewById(R.id.tv_btn_binding).performClick();
        TaskSession.waitFor("the binding", () -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // The device name the app saved for the user must be both listed on screen and stored by
        // the server under qqname.
        String device = AccountUtils.getUser().getQqname();
        assertTrue(OfficeTestSupport.texts(bind).contains(device));
        assertEquals(device, user().get("qqname").getAsString());
        // The server keeps the build fingerprint under nation; the refusal test later overwrites
        // it to pose as another phone.
        assertEquals(Build.FINGERPRINT, user().get("nation").getAsString());

        bind.findViewById(R.id.tv_btn_unbinding).performClick();
        TaskSession.waitFor("the unbinding", () -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(OfficeTestSupport.texts(bind).contains("暂未绑定设备"));
        // Unbinding empties the stored device name, which is all this test checks on the server
        // side.
        assertEquals("", user().get("qqname").getAsString());
    }

    @Test
    public void signingInThenOutInsideTheArea() {
        ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class).setup();
        SignInActivity screen = controller.get();
        // The top-right icon starts the binding screen; bindThisDevice builds that screen from the
        // started intent so it gets the same extras.
        screen.findViewById(R.id.img_right1).performClick();
        bindThisDevice(shadowOf(screen).getNextStartedActivity());
        waitForTheArea(screen);
        // The remark is typed into a dialog before punching; once the punch succeeds, the address
        // row shows it appended in full-width parentheses.
        screen.findViewById(R.id.tv_remark).performClick();
        android.app.Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.et_dialog_input)).setText("早到");
        remark.findViewById(R.id.tv_dialog_mid).performClick();

        // The first tap on this button clocks in. The second tap below clocks out on the same
        // day's record, which is why exactly one record exists afterwards, with a non-empty
        // offworktime.
        screen.findViewById(R.id.ll_sign_in).performClick();
        OfficeTestSupport.waitForText(screen, "服务中心大楼（备注：早到）");
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        assertTrue(OfficeTestSupport.texts(screen).stream().anyMatch(t -> t.startsWith("上班打卡  ")));

        screen.findViewById(R.id.ll_sign_in).performClick();
        TaskSession.waitFor("the clock-out row", () -> OfficeTestSupport.texts(screen).stream()
                .anyMatch(t -> t.startsWith("下班打卡  ")));
        List<JsonObject> today = todaysRecords();
        assertEquals(1, today.size());
        assertFalse(today.get(0).get("offworktime").getAsString().isEmpty());

        // The other icon starts the history screen, which is built from the queued intent and must
        // list today's date and the clock-in time stored on the server.
        screen.findViewById(R.id.img_right).performClick();
        SignInHistoryActivity history = Robolectric.buildActivity(SignInHistoryActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        OfficeTestSupport.waitForText(history, today.get(0).get("clockdate").getAsString());
        assertTrue(OfficeTestSupport.texts(history).contains("上班打卡  " + today.get(0).get("signTime").getAsString()));
        controller.destroy();
    }

    @Test
    public void signingOutsideTheAreaOrUnboundOrOnAnotherDeviceIsRefused() {
        ActivityController<SignInActivity> controller = Robolectric.buildActivity(SignInActivity.class).setup();
        SignInActivity screen = controller.get();
        // With no binding, the refusal toast is already there right after the click, without
        // waiting on the server.
        waitForTheArea(screen);
        screen.findViewById(R.id.ll_sign_in).performClick();
        assertEquals("您还没有绑定设备，请点击右上角按钮进行绑定", ShadowToast.getTextOfLatestToast());
        controller.destroy();

        // Binds through a freshly built intent, since no screen has started one at this point.
        bindThisDevice(new Intent(RuntimeEnvironment.getApplication(), BindDeviceIdActivity.class));
        System.setProperty("amap.location", "40.850000,111.700000");   // about 4 km away
        // A new controller is built after the property changes so that the new screen receives the
        // far location.
        controller = Robolectric.buildActivity(SignInActivity.class).setup();
        SignInActivity far = controller.get();
        waitForTheArea(far);
        far.findViewById(R.id.ll_sign_in).performClick();
        TaskSession.waitFor("the refusal", () -> "您不在打卡范围内".equals(ShadowToast.getTextOfLatestToast()));
        controller.destroy();

        // the account is bound to another phone of the same model: the server compares the fingerprint
        JsonObject other = new JsonObject();
        other.addProperty("nation", "another/phone/fingerprint");
        // Writes a different fingerprint into the stored user record. The device name from the
        // earlier binding remains, so the phone still counts as bound and the refusal has to come
        // from the fingerprint comparison.
        server.store().update("member/user", AccountUtils.getsUserId(), other);
        System.setProperty("amap.location", "40.818900,111.671200");
        controller = Robolectric.buildActivity(SignInActivity.class).setup();
        SignInActivity near = controller.get();
        waitForTheArea(near);
        near.findViewById(R.id.ll_sign_in).performClick();
        TaskSession.waitFor("the refusal", () -> "该设备不是您绑定的设备".equals(ShadowToast.getTextOfLatestToast()));
        // None of the refused attempts may have left a record for today.
        assertTrue(todaysRecords().isEmpty());
        controller.destroy();
    }

    @Test
    public void theHistoryOfAChosenMonth() {
        SignInHistoryActivity history = Robolectric.buildActivity(SignInHistoryActivity.class).setup().get();
        // The month is chosen through the picker wheels. The seeded records for that month include
        // another user's day, whose row must not appear.
        OfficeTestSupport.pickMonth(history, history.findViewById(R.id.tv_date), 2026, 11);
        OfficeTestSupport.waitForText(history, "2026-11-03");
        List<String> texts = OfficeTestSupport.texts(history);
        assertEquals("2026-11", ((android.widget.TextView) history.findViewById(R.id.tv_date)).getText().toString());
        assertTrue(texts.contains("2026-11-02"));
        assertTrue(texts.contains("上班打卡  08:47:31"));
        assertTrue(texts.contains("下班打卡  18:02:05"));
        assertTrue(texts.contains("服务中心大楼（备注：加班）"));
        assertFalse("another user's day", texts.contains("培训学校（备注：）"));
    }

    /** Binds this phone to the account through the binding screen. */
    private void bindThisDevice(Intent intent) {
        // Waits for the success toast because the binding request completes asynchronously.
        BindDeviceIdActivity bind = Robolectric.buildActivity(BindDeviceIdActivity.class, intent).setup().get();
        bind.findViewById(R.id.tv_btn_binding).performClick();
        TaskSession.waitFor("the binding", () -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The first fix asks for the sign area, which the map then shows as a circle. */
    private static void waitForTheArea(SignInActivity screen) {
        // The circle is drawn once the area request made after the first location has been
        // answered. Idling the main looper afterwards runs any posted UI work before the test
        // clicks.
        MapView map = screen.findViewById(R.id.map_view);
        TaskSession.waitFor("the sign area", () -> !map.getMap().getCircles().isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<JsonObject> todaysRecords() {
        JsonObject filter = new JsonObject();
        filter.addProperty("userid", AccountUtils.getsUserId());
        // Today's date as yyyy-MM-dd, the same form as the clockdate shown in the history.
        filter.addProperty("clockdate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
        return server.store().find(SIGN_INS, filter);
    }

    /**
     * Reads the current user record straight from the backend store, bypassing the app.
     */
    private JsonObject user() {
        return server.store().get("member/user", AccountUtils.getsUserId());
    }
}
