/*
 * Drives the saved-transcript detail screen against a BackendServer. setUp stores one transcript
 * on the server and builds the matching record bean that open passes in the launch intent. The
 * tests edit and save the transcript, copy it and export it to a .docx file, and play its
 * recording. They check the toasts, the server's stored copy, the clipboard, the export folder and
 * the audio settings. The player reports 65 seconds for any source, and the DeviceVisualizer and
 * DeviceMediaPlayer shadows supply the capture limits and the playback speed.
 */
package com.evvenor.tuiyijunren.ui.activity.home.luyin;

import static com.evvenor.tuiyijunren.ui.activity.home.luyin.LuYinTestSupport.click;
import static com.evvenor.tuiyijunren.ui.activity.home.luyin.LuYinTestSupport.confirmInput;
import static com.evvenor.tuiyijunren.ui.activity.home.luyin.LuYinTestSupport.dialogWith;
import static com.evvenor.tuiyijunren.ui.activity.home.luyin.LuYinTestSupport.idleUntil;
import static com.evvenor.tuiyijunren.ui.activity.home.luyin.LuYinTestSupport.signIn;
import static com.evvenor.tuiyijunren.ui.activity.home.luyin.LuYinTestSupport.wordParagraphs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.OcrListBean;
import com.evvenor.tuiyijunren.tools.GlobalConstants;
import com.evvenor.tuiyijunren.ui.activity.home.MyTranslatedVoiceDetailActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.util.List;

import backend.BackendServer;

/** A saved transcript is viewed, edited, saved, exported and copied, and its recording played. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = {DeviceVisualizer.class, DeviceMediaPlayer.class})
public class MyTranslatedVoiceDetailActivityTest {

    private BackendServer server;
    private OcrListBean.ObjBean.RecordsBean record;

    @Before
    public void setUp() throws IOException {
        // The server is started before signIn, which makes HTTP requests of its own and waits for
        // the user info reply; tearDown stops it after each test.
        server = BackendServer.start(0);
        server.pointJvmHere();
        signIn("zhangwei", "1600000000000000001");
        // Every source plays for 65000 ms, which is 1 minute 5 seconds: the 00:01:05 the playback
        // test waits for.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(65_000, 0));
        // a transcript saved earlier, as the file cabinet's list hands it over
        JsonObject saved = new JsonObject();
        saved.addProperty("title", "周一例会");
        saved.addProperty("content", "今天讨论培训报名。");
        saved.addProperty("voicepath", "/upload/1/meeting.wav");
        saved.addProperty("userid", "1600000000000000001");
        // The store's reply carries the id it assigned. The bean takes that id so that a save from
        // the screen updates this entry, which the save test reads back by id.
        saved = server.store().put("", saved);
        record = new OcrListBean.ObjBean.RecordsBean();
        record.setId(saved.get("id").getAsString());
        record.setTitle("周一例会");
        record.setContent("今天讨论培训报名。");
        record.setVoicepath("/upload/1/meeting.wav");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anEditedTranscriptIsSavedUnderItsName() {
        MyTranslatedVoiceDetailActivity screen = open();
        EditText text = screen.findViewById(R.id.tv_logview);
        TextView count = screen.findViewById(R.id.tv_zi_count);
        assertEquals("今天讨论培训报名。", text.getText().toString());
        // Nine characters, the final full stop included.
        assertEquals("9字", count.getText().toString());
        text.setText(" 今天讨论培训报名和走访。 ");
        // The counter ignores surrounding spaces: the edited text is 14 characters with its two
        // spaces, yet the count reads 12.
        assertEquals("12字", count.getText().toString());

        click(screen.findViewById(R.id.ll_save));
        // The name dialog opens filled with the record's current title.
        EditText name = dialogWith(R.id.et_dialog_input).findViewById(R.id.et_dialog_input);
        assertEquals("周一例会", name.getText().toString());
        // An empty name is refused with a toast. The next confirmInput looks the input dialog up
        // again, so the dialog must still be showing.
        confirmInput("");
        assertEquals("请填写文件名！", ShadowToast.getTextOfLatestToast());
        confirmInput("周一例会纪要");
        // The success toast arrives some time after the confirm, so it is polled for instead of
        // asserted at once.
        idleUntil(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject saved = server.store().get("", record.getId());
        assertEquals("周一例会纪要", saved.get("title").getAsString());
        // The content is stored with its surrounding spaces, unlike the character count.
        assertEquals(" 今天讨论培训报名和走访。 ", saved.get("content").getAsString());
    }

    @Test
    public void theTranscriptIsCopiedAndExportedAsWord() throws Exception {
        MyTranslatedVoiceDetailActivity screen = open();
        click(screen.findViewById(R.id.ll_copy));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("今天讨论培训报名。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        File folder = new File(GlobalConstants.sdCardPath, "智决策");
        click(screen.findViewById(R.id.ll_daochu));
        // The first option of the export chooser is clicked directly, and the folder is read right
        // afterwards with no idling, so the .docx must be written within the click.
        dialogWith(R.id.ll_container1).findViewById(R.id.ll_container1).performClick();

        File[] files = folder.listFiles();
        // Exactly one file is expected, so the folder must be empty beforehand. The transcription
        // test deletes its own export for this reason.
        assertEquals(1, files.length);
        assertTrue(files[0].getName(), files[0].getName().startsWith("周一例会") && files[0].getName().endsWith(".docx"));
        assertEquals(List.of("今天讨论培训报名。"), wordParagraphs(files[0]));
        assertEquals("请在储存路径" + folder.getPath() + "中查看！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRecordingPlaysAtDoubleSpeedOnTheEarpieceOrSpeaker() {
        MyTranslatedVoiceDetailActivity screen = open();
        TextView length = screen.findViewById(R.id.tv_luyin_time);
        // The length label fills in after the screen starts, so the test waits for it. Before
        // playback, the remaining time equals the full length.
        idleUntil(() -> "00:01:05".equals(length.getText().toString()));
        assertEquals("00:01:05", ((TextView) screen.findViewById(R.id.tv_rest_time)).getText().toString());

        ImageView play = screen.findViewById(R.id.iv_play);
        click(play);
        // Starting playback switches the button to the stop icon.
        assertEquals(R.drawable.voice_stop_icon, shadowOf(play.getDrawable()).getCreatedFromResId());
        click(screen.findViewById(R.id.ll_speed));
        assertEquals("2X", ((TextView) screen.findViewById(R.id.tv_speed)).getText().toString());
        // lastSpeed is static in DeviceMediaPlayer and holds the speed from the last
        // setPlaybackParams. The speed button toggles between 2 and 1.
        assertEquals(2f, DeviceMediaPlayer.lastSpeed, 0f);
        click(screen.findViewById(R.id.ll_speed));
        assertEquals(1f, DeviceMediaPlayer.lastSpeed, 0f);

        AudioManager audio = (AudioManager) screen.getSystemService(Context.AUDIO_SERVICE);
        click(screen.findViewById(R.id.ll_change_voice));
        // The first press routes sound to the earpiece (communication mode, speaker off); the
        // second returns to normal mode with the speaker on.
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertFalse(audio.isSpeakerphoneOn());
        click(screen.findViewById(R.id.ll_change_voice));
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
        assertTrue(audio.isSpeakerphoneOn());
        click(play);
        // Pressing play again stops playback and restores the play icon.
        assertEquals(R.drawable.voice_player, shadowOf(play.getDrawable()).getCreatedFromResId());
    }

    private MyTranslatedVoiceDetailActivity open() {
        // setup runs the screen through create, start and resume, with the record under
        // YU_YAN_INFO as a caller supplies it.
        return Robolectric.buildActivity(MyTranslatedVoiceDetailActivity.class,
                new Intent().putExtra(MyTranslatedVoiceDetailActivity.YU_YAN_INFO, record)).setup().get();
    }
}
