/*
 * Runs one meeting call on screen. onCreate reads the number and name extras, wires the control
 * buttons, registers a NemoSDK listener and dials. Call-state events then drive either connect
 * handling or teardown. Video-source events update the main cell, the picture-in-picture cell and
 * the meeting-number callback. A main-thread timer hangs up if the call has not connected within
 * JalroVikHelper's wait seconds. endCall and onDestroy share the ended flag, so the end notice is
 * sent once, whichever runs first.
 */
package com.jalrovik.uisdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ainemo.sdk.otf.NemoSDK;
import com.ainemo.sdk.otf.NemoSDKListener;
import com.ainemo.sdk.otf.VideoInfo;
import com.jalrovik.uisdk.effect.EffectUtils;
import com.jalrovik.uisdk.effect.SpecialEffectsFragment;
import com.jalrovik.uisdk.view.ConfAnswerView;
import com.jalrovik.uisdk.view.VideoCell;
import com.jalrovik.uisdk.view.picture.PictureCellView;
import com.jalrovik.uisdk.view.picture.PictureInPictureManager;
import com.jalrovik.uisdk.viewmodel.MeetingViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 通话页：以 number（会议号）和 name（会议名）启动，呼叫会议并显示画面和控制栏
 * （静音、关摄像头、切换摄像头、美颜/滤镜/虚拟背景、画中画、挂断），会中的投票/答题在 ConfAnswerView 中显示。
 * 通话开始/结束经 CallEventCenter 通知，结束时 setResult(RESULT_OK, succeed) 并关闭。
 */
public class XyCallActivity extends AppCompatActivity {
    public static final String EXTRA_SUCCEED = "succeed";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String number;
    private String name;
    /**
     * Holds the dial time until the call connects, then the connect time, so the end notice
     * reports whichever came last.
     */
    private long startTime;
    private boolean connected;
    /**
     * Set by whichever of endCall or onDestroy runs first; it blocks a second end notice and a
     * second finish.
     */
    private boolean ended;
    private List<VideoInfo> videoInfos = new ArrayList<>();

    private VideoCell mainCell;
    private PictureCellView pictureCell;
    private View controls;
    private TextView tvState;
    private TextView btnMic;
    private TextView btnCamera;
    private ConfAnswerView answerView;
    private SpecialEffectsFragment effectsFragment;
    private MeetingViewModel meetingViewModel;
    private PictureInPictureManager pictureInPictureManager;

    /** 等待时间内没有接通则超时挂断 */
    private final Runnable timeOutRunnable = () -> {
        // A timer that fires after connection does nothing, since connected is checked first.
        if (!connected) {
            JalroVikHelper.timeOut = true;
            NemoSDK.getInstance().hangup();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xy_call);
        number = getIntent().getStringExtra("number");
        name = getIntent().getStringExtra("name");
        meetingViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MeetingViewModel.class);
        meetingViewModel.setMeetingNumber(number);
        pictureInPictureManager = new PictureInPictureManager(this);

        ((TextView) findViewById(R.id.tv_call_name)).setText(name);
        tvState = findViewById(R.id.tv_call_state);
        mainCell = findViewById(R.id.main_cell);
        mainCell.setLargeScreen(true);
        mainCell.setRectVisible(false);
        pictureCell = findViewById(R.id.picture_cell);
        controls = findViewById(R.id.ll_call_controls);
        btnMic = findViewById(R.id.btn_mute_mic);
        btnCamera = findViewById(R.id.btn_camera);
        answerView = findViewById(R.id.answer_view);
        answerView.setMeetingActivity(this);
        answerView.setVisible(false, false);

        btnMic.setOnClickListener(v -> {
            NemoSDK.getInstance().enableMic(!NemoSDK.getInstance().isMicMuted());
            updateControls();
        });
        btnCamera.setOnClickListener(v -> {
            NemoSDK.getInstance().enableCamera(!NemoSDK.getInstance().isCameraEnabled());
            updateControls();
        });
        // Alternates between camera ids 0 and 1; any current id other than 1 switches to 1.
        findViewById(R.id.btn_switch_camera).setOnClickListener(v ->
                NemoSDK.getInstance().switchCamera(NemoSDK.getInstance().getCurrentCameraId() == 1 ? 0 : 1));
        findViewById(R.id.btn_effect).setOnClickListener(v -> showEffects(true));
        findViewById(R.id.btn_pip).setOnClickListener(v -> enterPictureInPicture());
        findViewById(R.id.btn_hangup).setOnClickListener(v -> hangup());
        updateControls();

        startTime = System.currentTimeMillis();
        NemoSDK.getInstance().setNemoSDKListener(new NemoSDKListener() {
            @Override
            public void onCallStateChange(String state, String reason) {
                onCallState(state, reason);
            }

            @Override
            public void onVideoDataSourceChange(List<VideoInfo> infos) {
                onVideoLayout(infos);
            }
        });
        tvState.setText(R.string.str_call_connecting);
        int result = NemoSDK.getInstance().makeCall(number, "");
        // A failed dial ends the call at once, before any timer is posted, with connected false,
        // so the result reports no success.
        if (result != NemoSDK.OK) {
            tvState.setText(getString(R.string.str_call_failed, result));
            endCall();
            return;
        }
        handler.postDelayed(timeOutRunnable, JalroVikHelper.instance.getWaitSeconds() * 1000L);
    }

    private void onCallState(String state, String reason) {
        if (NemoSDK.CALL_CONNECTED.equals(state)) {
            connected = true;
            JalroVikHelper.succeed = true;
            // startTime moves to the connect moment, and the timeout is cancelled so it can no
            // longer hang up.
            startTime = System.currentTimeMillis();
            handler.removeCallbacks(timeOutRunnable);
            tvState.setText(R.string.str_call_connected);
            // 接通后恢复上次的美颜、滤镜和虚拟背景
            EffectUtils.setBeautyEffect();
            EffectUtils.setFilterEffect();
            EffectUtils.setVirtualBg();
            CallEventCenter.instance.notifyCallStart(number, name);
        } else if (NemoSDK.CALL_DISCONNECTED.equals(state)) {
            // Any state other than connected or disconnected leaves the screen unchanged.
            endCall();
        }
    }

    private void onVideoLayout(List<VideoInfo> infos) {
        videoInfos = new ArrayList<>(infos);
        VideoInfo main = pictureInPictureManager.getActiveLayoutInfo(videoInfos, null, null, "");
        mainCell.setLayoutInfo(main);
        mainCell.requestRender();
        meetingViewModel.setLayoutCount(videoInfos.size());
        // The mini cell is fed only while in picture-in-picture; otherwise
        // onPictureInPictureModeChanged fills it on entry.
        if (meetingViewModel.isInPictureInPictureMode()) {
            pictureCell.setSDKLayoutInfo(pictureInPictureManager.getMiniCellVideoInfo(videoInfos, main, null, null));
        }
        // 会中除自己外的第一位参会人作为主持人告知 App
        String host = null;
        // Scans the sources in SDK order and stops at the first one whose remote id is not the
        // local one; with only the local source, host stays null.
        for (VideoInfo info : videoInfos) {
            if (!NemoSDK.LOCAL_SOURCE_ID.equals(info.getRemoteID())) {
                host = info.getRemoteName();
                break;
            }
        }
        // Fires on every layout change after connection, so the callback can run many times per
        // call; layouts that arrive before connection are not reported.
        if (connected && JalroVikHelper.instance.getMeetingNumberCallback() != null) {
            JalroVikHelper.instance.getMeetingNumberCallback().onMeetingNumber(number, host, this);
        }
    }

    private void updateControls() {
        // Each label names the action a tap would take, read from the SDK state at the time of the
        // call.
        btnMic.setText(NemoSDK.getInstance().isMicMuted() ? R.string.str_call_unmute : R.string.str_call_mute);
        btnCamera.setText(NemoSDK.getInstance().isCameraEnabled() ? R.string.str_call_camera_off : R.string.str_call_camera_on);
    }

    private void showEffects(boolean show) {
        // Created once and reused; its close button hides the panel through this same method.
        if (effectsFragment == null) {
            effectsFragment = new SpecialEffectsFragment();
            effectsFragment.addCloseClickListener(v -> showEffects(false));
        }
        EffectUtils.previewOrHideEffectFragment(getSupportFragmentManager(), effectsFragment, R.id.fl_effects, show);
        // The control bar is hidden while the effects panel shows, and restored when the panel
        // closes.
        controls.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    private void enterPictureInPicture() {
        if (!pictureInPictureManager.isSupportPictureInPicture(this)) {
            return;
        }
        VideoInfo main = mainCell.getLayoutInfo();
        pictureInPictureManager.enterPictureInPictureMode(main);
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        meetingViewModel.setPictureInPictureMode(isInPictureInPictureMode);
        // 画中画时只留小窗画面
        controls.setVisibility(isInPictureInPictureMode ? View.GONE : View.VISIBLE);
        tvState.setVisibility(isInPictureInPictureMode ? View.GONE : View.VISIBLE);
        mainCell.setVisibility(isInPictureInPictureMode ? View.GONE : View.VISIBLE);
        pictureCell.setVisibility(isInPictureInPictureMode ? View.VISIBLE : View.GONE);
        // On entry the mini cell gets the stored sources at once; on exit its rendering is
        // cancelled.
        if (isInPictureInPictureMode) {
            pictureCell.setSDKLayoutInfo(pictureInPictureManager.getMiniCellVideoInfo(videoInfos, mainCell.getLayoutInfo(), null, null));
        } else {
            pictureCell.cancelVideoCellRender();
        }
    }

    private void hangup() {
        // If the SDK is already disconnected, the screen closes directly. Otherwise this only
        // hangs up, and the screen closes when onCallState receives the disconnected state.
        if (NemoSDK.CALL_DISCONNECTED.equals(NemoSDK.getInstance().getCallState())) {
            endCall();
        } else {
            NemoSDK.getInstance().hangup();
        }
    }

    /** 通话结束：通知 App，带结果返回 */
    private void endCall() {
        // Both the SDK disconnect event and the direct hangup path can reach here; the flag limits
        // it to one run.
        if (ended) {
            return;
        }
        ended = true;
        handler.removeCallbacks(timeOutRunnable);
        pictureCell.cancelVideoCellRender();
        // The listener is cleared before notifying, so no further SDK events reach this finishing
        // activity.
        NemoSDK.getInstance().setNemoSDKListener(null);
        CallEventCenter.instance.notifyCallEnd(number, name, startTime, connected);
        // EXTRA_SUCCEED carries connected, so a call that connected and later dropped still
        // reports true.
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_SUCCEED, connected));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open effects panel; only a second press hangs up.
        if (effectsFragment != null && effectsFragment.isAdded()) {
            showEffects(false);
            return;
        }
        hangup();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(timeOutRunnable);
        // Covers destruction without an earlier endCall, for example when the system destroys the
        // activity. In that case it hangs up and sends the end notice, but sets no result and does
        // not call finish.
        if (!ended) {
            // 页面被销毁时离开会议
            ended = true;
            NemoSDK.getInstance().setNemoSDKListener(null);
            NemoSDK.getInstance().hangup();
            CallEventCenter.instance.notifyCallEnd(number, name, startTime, connected);
        }
    }
}
