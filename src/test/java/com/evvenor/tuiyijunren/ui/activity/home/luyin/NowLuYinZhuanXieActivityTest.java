/*
 * Tests the live recording screen and the hub that opens it, signed in against a BackendServer
 * with recording and storage permissions granted. One test follows the hub's language dialog into
 * the recorder. One records, pauses and saves, then looks for the saved entry in the server store.
 * One checks the back-press confirmation and the refusal to start without the recording
 * permission. Waiting goes through idleUntil, which idles the main looper against a 30-second
 * real-time deadline.
 */
package com.evvenor.tuiyijunren.ui.activity.home.luyin;

import static com.evvenor.tuiyijunren.ui.activity.home.luyin.LuYinTestSupport.click;
import static com.evvenor.tuiyijunren.ui.activity.home.luyin.LuYinTestSupport.confirmInput;
import static com.evvenor.tuiyijunren.ui.activity.home.luyin.LuYinTestSupport.dialogWith;
import static com.evvenor.tuiyijunren.ui.activity.home.luyin.LuYinTestSupport.idleUntil;
import static com.evvenor.tuiyijunren.ui.activity.home.luyin.LuYinTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.ui.activity.home.LuYinActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.List;

import backend.BackendServer;

/** Record audio (the live recogniser was removed: recording runs the timer and states) and save it. */
@RunWith(RobolectricTestRunner.class)
public class NowLuYinZhuanXieActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        server = BackendServer.start(0);
        server.pointJvmHere();
        signIn("zhangwei", "1600000000000000001");
        // Granted here for every test; the last test withdraws RECORD_AUDIO only after its first
        // part.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
        // with no recogniser no audio reached the .pcm file, so the screen's save converts into "null.wav" here
        new File("null.wav").delete();
    }

    @Test
    public void theHubOpensTheRecorderInTheChosenLanguage() {
        LuYinActivity hub = Robolectric.buildActivity(LuYinActivity.class).setup().get();
        click(hub.findViewById(R.id.iv_shishi_yuyin));
        // Choosing English in the hub's language dialog starts the recorder. The captured intent
        // is replayed into a fresh recorder, which must show the language taken from the extras.
        dialogWith(R.id.tv_english).findViewById(R.id.tv_english).performClick();

        Intent started = shadowOf(hub).getNextStartedActivity();
        assertEquals(NowLuYinZhuanXieActivity.class.getName(), started.getComponent().getClassName());
        NowLuYinZhuanXieActivity recorder = Robolectric.buildActivity(NowLuYinZhuanXieActivity.class, started).setup().get();
        assertEquals("英语", ((TextView) recorder.findViewById(R.id.tv_language)).getText().toString());
    }

    @Test
    public void aRecordingIsTimedPausedAndSavedUnderItsTitle() {
        // The yuyantype extra set to 1 picks the language directly, without going through the hub.
        NowLuYinZhuanXieActivity recorder = Robolectric.buildActivity(NowLuYinZhuanXieActivity.class,
                new Intent().putExtra("yuyantype", 1)).setup().get();
        TextView state = recorder.findViewById(R.id.tv_state);
        TextView time = recorder.findViewById(R.id.tv_luyin_time);

        click(recorder.findViewById(R.id.iv_waibu_yinpin));
        assertEquals("录音中", state.getText().toString());
        // Recording is only known to have started once the shown time leaves 00:00:00, so that is
        // polled for.
        idleUntil(() -> !"00:00:00".equals(time.getText().toString()));
        click(recorder.findViewById(R.id.iv_waibu_yinpin));
        assertEquals("暂停中", state.getText().toString());
        assertEquals("继续", ((TextView) recorder.findViewById(R.id.tv_paly)).getText().toString());
        String shown = time.getText().toString();
        try {
            // The test waits more than one second of real time and then idles. A running timer
            // shown to the second would have changed the label, so an unchanged label shows that
            // pausing stopped it.
            Thread.sleep(1200);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, time.getText().toString());

        click(recorder.findViewById(R.id.tv_save));
        // Saving first converts the recording to null.wav, so the name dialog is confirmed only
        // once that file exists.
        idleUntil(() -> new File("null.wav").exists());
        confirmInput("周一例会");
        // The screen closes once the save succeeds; only then is the store checked.
        idleUntil(recorder::isFinishing);

        assertEquals("文件保存成功！", ShadowToast.getTextOfLatestToast());
        JsonObject filter = new JsonObject();
        filter.addProperty("title", "周一例会");
        List<JsonObject> saved = server.store().find("", filter);
        assertEquals(1, saved.size());
        // The entry records the mobile source and the login name passed to signIn. Its voicepath
        // lies under /upload/.
        assertEquals("移动端", saved.get(0).get("fromwhere").getAsString());
        assertEquals("zhangwei", saved.get(0).get("username").getAsString());
        assertTrue(saved.get(0).get("voicepath").getAsString().startsWith("/upload/"));
    }

    @Test
    public void leavingAStartedRecordingAsksFirstAndWithoutPermissionNothingStarts() {
        NowLuYinZhuanXieActivity recorder = Robolectric.buildActivity(NowLuYinZhuanXieActivity.class).setup().get();
        click(recorder.findViewById(R.id.iv_waibu_yinpin));
        recorder.onBackPressed();
        // Once recording has started, back only opens a confirmation; confirming it finishes the
        // screen.
        assertFalse(recorder.isFinishing());
        dialogWith(R.id.tv_dialog_confirm).findViewById(R.id.tv_dialog_confirm).performClick();
        assertTrue(recorder.isFinishing());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        // With RECORD_AUDIO denied, a new recorder shows the permission toast during setup instead
        // of starting.
        Robolectric.buildActivity(NowLuYinZhuanXieActivity.class).setup();
        assertEquals("请到设置里面打开录音和读写权限", ShadowToast.getTextOfLatestToast());
    }
}
