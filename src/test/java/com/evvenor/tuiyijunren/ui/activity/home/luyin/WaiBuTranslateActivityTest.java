/*
 * Tests the transcription screen for an audio file on the device. open writes a 3-second silent
 * WAV under Download and launches the screen with a Song describing it, as the import list does.
 * The screen's task on the BackendServer supplies the transcript, which the tests poll for. They
 * then check it against the server's task records, a .docx export and the saved entry. The player
 * reports 3 seconds for any file, matching the WAV's length and the Song's time label.
 */
package com.evvenor.tuiyijunren.ui.activity.home.luyin;

import static com.evvenor.tuiyijunren.ui.activity.home.luyin.LuYinTestSupport.click;
import static com.evvenor.tuiyijunren.ui.activity.home.luyin.LuYinTestSupport.confirmInput;
import static com.evvenor.tuiyijunren.ui.activity.home.luyin.LuYinTestSupport.dialogWith;
import static com.evvenor.tuiyijunren.ui.activity.home.luyin.LuYinTestSupport.idleUntil;
import static com.evvenor.tuiyijunren.ui.activity.home.luyin.LuYinTestSupport.signIn;
import static com.evvenor.tuiyijunren.ui.activity.home.luyin.LuYinTestSupport.wordParagraphs;
import static com.evvenor.tuiyijunren.ui.activity.home.luyin.LuYinTestSupport.writeWav;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.bean.Song;
import com.evvenor.tuiyijunren.tools.GlobalConstants;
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

/** Upload an audio file for transcription, follow the task to its result, then save the transcript. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", shadows = DeviceVisualizer.class)
public class WaiBuTranslateActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws IOException {
        server = BackendServer.start(0);
        server.pointJvmHere();
        signIn("zhangwei", "1600000000000000001");
        // the player is a device: it knows the length of the files it is given
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_000, 0));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anUploadedFileIsTranscribedExportedAsWordAndSavedUnderAName() throws Exception {
        WaiBuTranslateActivity screen = open("interview.wav", 1);
        TextView transcript = screen.findViewById(R.id.tv_logview);
        click(screen.findViewById(R.id.ll_copy));
        // Copying before any transcript exists is refused with the still-transcribing toast.
        assertEquals("正在转写中，请耐心等待", ShadowToast.getTextOfLatestToast());

        idleUntil(() -> transcript.getText().length() > 0);
        assertTrue(transcript.getText().toString().startsWith("您好，请问您是哪一年退役的？"));
        // On this screen the counter shows the full length of the text.
        assertEquals(transcript.getText().length() + "字", ((TextView) screen.findViewById(R.id.tv_zi_count)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.scrollView1).getVisibility());
        List<JsonObject> tasks = server.store().find("speech/task", new JsonObject());
        // With YU_YAN_TYPE 1 the first task is created with the chinese_16k_common property.
        assertEquals("chinese_16k_common", tasks.get(0).get("property").getAsString());

        click(screen.findViewById(R.id.ll_daochu));
        dialogWith(R.id.ll_container1).findViewById(R.id.ll_container1).performClick();
        File[] words = new File(GlobalConstants.sdCardPath, "智决策").listFiles((dir, name) -> name.endsWith(".docx"));
        // Each transcript line becomes one paragraph, so joining the paragraphs with newlines
        // gives back the shown text.
        assertEquals(transcript.getText().toString(), String.join("\n", wordParagraphs(words[0])));
        words[0].delete();                   // the export folder outlives the test

        click(screen.findViewById(R.id.ll_save));
        // A one-space name is refused like an empty one, with the toast asking for a name, and the
        // screen stays open. The second save click reopens the dialog.
        confirmInput(" ");
        idleUntil(() -> "请填写文件名".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        click(screen.findViewById(R.id.ll_save));
        confirmInput("老兵访谈");
        idleUntil(screen::isFinishing);
        JsonObject filter = new JsonObject();
        filter.addProperty("title", "老兵访谈");
        // find by title returns the saved entry. Its content is the shown transcript, and its
        // username is the display name from the server's user info, not the login name given to
        // signIn.
        JsonObject saved = server.store().find("", filter).get(0);
        assertEquals(transcript.getText().toString(), saved.get("content").getAsString());
        assertEquals("张伟", saved.get("username").getAsString());
        // voicepath keeps the original file name at its end.
        assertTrue(saved.get("voicepath").getAsString().endsWith("/interview.wav"));
    }

    @Test
    public void aStereoFileFailsAsMonoAndIsTranscribedFromTheLeftChannel() throws IOException {
        WaiBuTranslateActivity screen = open("双声道通话.wav", 2);
        TextView transcript = screen.findViewById(R.id.tv_logview);
        idleUntil(() -> transcript.getText().length() > 0);

        // The transcript must name the file; the text itself is the failure message.
        assertTrue(transcript.getText().toString(), transcript.getText().toString().contains("双声道通话.wav"));
        List<JsonObject> tasks = server.store().find("speech/task", new JsonObject());
        // Two tasks are expected in store order: the first, tried as mono, failed, and the second
        // was made for the left channel.
        assertEquals(2, tasks.size());
        assertEquals("FAILED", tasks.get(0).get("status").getAsString());
        assertEquals("LEFT_AGENT", tasks.get(1).get("channel_type").getAsString());
    }

    /** Opens the transcription screen for a 3-second WAV on the device, as the import list does. */
    private static WaiBuTranslateActivity open(String name, int channels) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), "Download/" + name);
        // At 16 kHz and 16 bits, a mono file holds 3 × 32000 = 96000 data bytes, and a stereo one
        // holds 192000.
        writeWav(file, channels, 3);
        Song song = new Song();
        song.setFileName(name);
        song.setFileUrl(file.getPath());
        // The time label matches the WAV's 3 seconds and the player's reported 3000 ms.
        song.setTimeInfo("00:00:03");
        return Robolectric.buildActivity(WaiBuTranslateActivity.class, new Intent()
                .putExtra(WaiBuTranslateActivity.YU_YAN_TYPE, 1)
                .putExtra(WaiBuTranslateActivity.YU_YAN_INFO, song)).setup().get();
    }
}
