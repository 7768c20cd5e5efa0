/*
 * Opens a training from the second page of LearnFragment and checks its header, video, and the
 * documents, videos and exams tabs. A lifecycle controller is kept so the test can pause and
 * resume the screen around the playing video. The second test starts the full-screen video screen
 * directly and checks its player setup and how back behaves. Each test gets a fresh server and an
 * empty cookie jar.
 */
package com.evvenor.tuiyijunren.ui.activity.learn;

import static com.evvenor.tuiyijunren.ui.activity.learn.LearnTestSupport.rowOf;
import static com.evvenor.tuiyijunren.ui.activity.learn.LearnTestSupport.texts;
import static com.evvenor.tuiyijunren.ui.activity.learn.LearnTestSupport.waitFor;
import static com.evvenor.tuiyijunren.ui.activity.learn.LearnTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.tools.okhttp.OkHttpManager;
import com.evvenor.tuiyijunren.ui.fragement.LearnFragment;
import com.evvenor.tuiyijunren.ui.widget.LandLayoutVideo;
import com.google.android.exoplayer2.SeekParameters;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import backend.BackendServer;
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/** A training opens with its video, details, documents, videos and exams; a video plays in its own screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class TrainDetailActivityTest {

    private BackendServer server;

    @Before
    public void startServer() throws IOException {
        server = BackendServer.start(0);
        server.pointJvmHere();
        OkHttpManager.getInstance().getOkHttpCookieJar().clear();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aTrainingShowsItsVideoDetailsDocumentsVideosAndExams() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, LearnFragment.newInstance("", "")).commitNow();
        View learn = host.findViewById(android.R.id.content);
        ((ViewPager) learn.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        rowOf(waitForText(learn, "新员工入职培训：公司制度与服务规范")).performClick();

        // The controller is kept so the test can drive pause and resume later.
        ActivityController<TrainDetailActivity> controller =
                Robolectric.buildActivity(TrainDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        TrainDetailActivity detail = controller.get();
        View page = detail.findViewById(android.R.id.content);
        // Title and publisher are checked at once, but the description is awaited because it shows
        // up later.
        assertEquals("新员工入职培训：公司制度与服务规范", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.tv_time)).getText().toString().contains("发布人：人事部"));
        waitFor(() -> texts(page).stream().anyMatch(t -> t.startsWith("欢迎加入！本培训介绍公司制度")));

        StandardGSYVideoPlayer player = detail.findViewById(R.id.video_player);
        // The player's URL is BASE followed by the video's path.
        assertEquals(LearnTestSupport.BASE + "/upload/learn/intro.mp4", player.getUrl());
        player.getStartButton().performClick();
        waitFor(() -> player.getCurrentState() == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING);
        // Pausing the activity pauses the player.
        controller.pause();
        assertEquals(GSYBaseVideoPlayer.CURRENT_STATE_PAUSE, player.getCurrentState());
        // Resuming puts the screen back before the tabs are used.
        controller.resume();

        ViewPager tabs = detail.findViewById(R.id.viewpager);
        tabs.setCurrentItem(1, false);
        waitForText(page, "员工手册.docx");
        waitForText(page, "考勤制度.pdf");
        // A document not listed for this training, while the two above are shown.
        assertFalse(texts(page).contains("项目计划模板.xlsx"));
        tabs.setCurrentItem(2, false);
        rowOf(waitForText(page, "服务规范讲解.mp4")).performClick();
        Intent video = shadowOf(detail).getNextStartedActivity();
        assertEquals(DetailPlayer.class.getName(), video.getComponent().getClassName());
        // The intent carries only the path; DetailPlayer adds BASE itself, as the second test
        // checks.
        assertEquals("/upload/learn/service.mp4", video.getStringExtra(DetailPlayer.URL));
        // Index 3 is the exams tab, where CheckListActivityTest finds the same exam.
        tabs.setCurrentItem(3, false);
        waitForText(page, "新员工入职培训考试");
    }

    @Test
    public void theVideoScreenPlaysAndBackLeavesFullScreenFirst() {
        Intent intent = new Intent().putExtra(DetailPlayer.URL, "/upload/learn/service.mp4");
        DetailPlayer screen = Robolectric.buildActivity(DetailPlayer.class, intent).setup().get();
        LandLayoutVideo player = screen.findViewById(R.id.detail_player);
        assertEquals(LearnTestSupport.BASE + "/upload/learn/service.mp4", player.getUrl());

        player.getStartButton().performClick();
        waitFor(() -> player.getGSYVideoManager().getPlayer() != null);
        // The player's seek parameter is expected to be NEXT_SYNC.
        assertSame(SeekParameters.NEXT_SYNC, ((Exo2PlayerManager) player.getGSYVideoManager().getPlayer()).getSeekParameter());

        player.getFullscreenButton().performClick();
        // Going full screen adds a LandLayoutVideo under FULLSCREEN_ID.
        assertTrue(screen.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID) instanceof LandLayoutVideo);
        // The first back only leaves full screen and keeps the activity open.
        screen.onBackPressed();
        assertNull(screen.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID));
        assertFalse(screen.isFinishing());
        // The player's own back button is what finishes the screen.
        player.getBackButton().performClick();
        assertTrue(screen.isFinishing());
    }
}
