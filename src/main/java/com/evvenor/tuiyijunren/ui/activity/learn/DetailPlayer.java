/*
 * Plays one video whose path comes from the URL extra, appended to a fixed server address, in the
 * LandLayoutVideo view configured through a GSYVideoOptionBuilder. OrientationUtils is created
 * with rotation off and enabled in onPrepared, and the lock button, fullscreen exit and back press
 * toggle it or return to portrait. Pause, resume and release go through getCurPlay, so they reach
 * the fullscreen window player when one is showing. isPlay and isPause, set by the prepare
 * callback and the lifecycle, decide whether rotation goes fullscreen and whether the player is
 * released.
 */
package com.evvenor.tuiyijunren.ui.activity.learn;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.google.android.exoplayer2.SeekParameters;
import com.evvenor.tuiyijunren.R;
import com.evvenor.tuiyijunren.base.DSBaseActivity;
import com.evvenor.tuiyijunren.ui.widget.LandLayoutVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * 详情Video页
 */
public class DetailPlayer extends DSBaseActivity {

    /**
     * Intent extra holding a path that onCreate appends to the server address; if the extra is
     * absent, string concatenation appends the text null.
     */
    public static final String URL = "url";

    NestedScrollView post_detail_nested_scroll;
    LandLayoutVideo detail_player;
    RelativeLayout activity_detail_player;
    private OrientationUtils orientationUtils;
    private boolean isPlay;
    private boolean isPause;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_player);
        String url = "http://203.0.113.10:8772/tyjrjypx" + getIntent().getStringExtra(URL);

        post_detail_nested_scroll = findViewById(R.id.post_detail_nested_scroll);
        detail_player = findViewById(R.id.detail_player);
        activity_detail_player = findViewById(R.id.activity_detail_player);
        //增加封面
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.video_icon);
        // Hides the title and back button before build; the back button is shown again after
        // build.
        resolveNormalVideoUI();
        // Created before the builder because its callbacks use orientationUtils; rotation stays
        // disabled until onPrepared enables it.
        orientationUtils = new OrientationUtils(this, detail_player);

        //关闭自动旋转
        orientationUtils.setEnable(false);

        // Header map handed to the player through setMapHeadData for the video request.
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");
        header.put("allowCrossProtocolRedirects", "true");

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Auto-rotate and landscape lock stay off so orientationUtils alone controls orientation;
        // setNeedLockFull adds the fullscreen lock that drives the LockClickListener, and
        // setCacheWithPlay(false) plays without the library's cache.
        gsyVideoOption
                .setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setMapHeadData(header)
                .setCacheWithPlay(false)
                .setVideoTitle("测试视频")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        Debuger.printfError("***** onPrepared **** " + objects[0]);
                        Debuger.printfError("***** onPrepared **** " + objects[1]);
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // isPlay gates both the release in onDestroy and the rotation handling in
                        // onConfigurationChanged.
                        isPlay = true;
                        // Only with the ExoPlayer-backed manager: NEXT_SYNC makes a seek land on
                        // the next sync frame, trading exact position for speed.
                        if (detail_player.getGSYVideoManager().getPlayer() instanceof Exo2PlayerManager) {
                            ((Exo2PlayerManager) detail_player.getGSYVideoManager().getPlayer()).setSeekParameter(SeekParameters.NEXT_SYNC);
                            Debuger.printfError("***** setSeekParameter **** ");
                        }
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onEnterFullscreen **** " + objects[1]);//当前全屏player
                    }

                    @Override
                    public void onAutoComplete(String url, Object... objects) {
                        super.onAutoComplete(url, objects);
                    }

                    @Override
                    public void onClickStartError(String url, Object... objects) {
                        super.onClickStartError(url, objects);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[0]);//title
                        Debuger.printfError("***** onQuitFullscreen **** " + objects[1]);//当前非全屏player
                        // Leaving fullscreen returns the screen to portrait.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        if (orientationUtils != null) {
                            //配合下方的onConfigurationChanged
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .setGSYVideoProgressListener(new GSYVideoProgressListener() {
                    @Override
                    public void onProgress(int progress, int secProgress, int currentPosition, int duration) {
                        Debuger.printfLog(" progress " + progress + " secProgress " + secProgress + " currentPosition " + currentPosition + " duration " + duration);
                    }
                })
                .build(detail_player);

        detail_player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                detail_player.startWindowFullscreen(DetailPlayer.this, true, true);
            }
        });

        detail_player.getBackButton().setVisibility(View.VISIBLE);
        // The back button hidden by resolveNormalVideoUI is shown here and closes the activity.
        detail_player.getBackButton().setOnClickListener(v -> finish());
    }

    @Override
    public void onBackPressed() {
        // Portrait is restored first; backFromWindowFull returns true when it closed a fullscreen
        // window, and then the activity stays open.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Pauses whichever player is on screen, the fullscreen one if present.
        getCurPlay().onVideoPause();
        super.onPause();
        // isPause blocks rotation-to-fullscreen in onConfigurationChanged while the activity is
        // paused.
        isPause = true;
    }

    @Override
    protected void onResume() {
        getCurPlay().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released only after a successful prepare; a video that never prepared is not released
        // here.
        if (isPlay) {
            getCurPlay().release();
        }
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Acts only after playback has started and while not paused, so rotating before
            // prepare or in the background does nothing here.
            detail_player.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * 普通视频
     */
    private void resolveNormalVideoUI() {
        detail_player.getTitleTextView().setVisibility(View.GONE);
        detail_player.getBackButton().setVisibility(View.GONE);
    }

    /**
     * 全屏时将对应处理参数逻辑赋给全屏player
     */
    private GSYVideoPlayer getCurPlay() {
        // In fullscreen the library plays in a separate window player, so lifecycle calls must go
        // to it instead of the inline view.
        if (detail_player.getFullWindowPlayer() != null) {
            return detail_player.getFullWindowPlayer();
        }
        return detail_player;
    }

    private String getUrl() {
        return "http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4";
    }
}
