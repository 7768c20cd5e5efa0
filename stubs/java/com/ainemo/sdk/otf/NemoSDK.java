// Stand-in for the AiNemo meeting SDK (com.ainemo.sdk), not served by any registry here (the real one
// is native code talking to the vendor's meeting servers); written from the app's calls. A plain
// stand-in: it keeps the login, the call and the local media settings (microphone, camera, mirror,
// beauty/filter levels, virtual background) as state, reports the call state and the video layout to
// its listener on the main thread as the real SDK does, and carries no media: the only video in the
// layout is the local one, as no far end can be reached from here.
package com.ainemo.sdk.otf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NemoSDK {
    public static final String CALL_CONNECTING = "CONNECTING";
    public static final String CALL_CONNECTED = "CONNECTED";
    public static final String CALL_DISCONNECTED = "DISCONNECTED";

    public static final int OK = 0;
    public static final int ERROR_NOT_INITIALIZED = -1;
    public static final int ERROR_NOT_LOGGED_IN = -2;
    public static final int ERROR_INVALID_ACCOUNT = -3;
    public static final int ERROR_INVALID_NUMBER = -4;
    public static final int ERROR_IN_CALL = -5;

    /** The id of the local video in the layout and of the local preview. */
    public static final String LOCAL_SOURCE_ID = "LocalPreviewID";

    private static final NemoSDK INSTANCE = new NemoSDK();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Integer> videoEffects = new HashMap<>();
    private Context context;
    private NemoSDKListener listener;
    private String userId;
    private String displayName;
    private String callNumber;
    private String callState = CALL_DISCONNECTED;
    private boolean micMuted;
    private boolean cameraEnabled = true;
    private int cameraId = 1;
    private boolean localVideoFlipping = true;
    private int virtualBgType;
    private String virtualBgPath;

    public static NemoSDK getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isInitialized() {
        return context != null;
    }

    /** Signs in with the app's own account id; the answer comes on the main thread. */
    public void loginExternalAccount(String displayName, String externalUserId, ConnectNemoCallback callback) {
        int error = context == null ? ERROR_NOT_INITIALIZED
                : externalUserId == null || externalUserId.isEmpty() ? ERROR_INVALID_ACCOUNT : OK;
        main.post(() -> {
            if (error == OK) {
                userId = externalUserId;
                this.displayName = displayName;
                callback.onSuccess(externalUserId);
            } else {
                callback.onFailed(error);
            }
        });
    }

    public boolean isLoggedIn() {
        return userId != null;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void logout() {
        hangup();
        userId = null;
        displayName = null;
    }

    public void setNemoSDKListener(NemoSDKListener listener) {
        this.listener = listener;
    }

    /** Calls a meeting number: OK and then CONNECTING, CONNECTED and the layout; or an error code. */
    public int makeCall(String number, String password) {
        if (context == null) {
            return ERROR_NOT_INITIALIZED;
        }
        if (userId == null) {
            return ERROR_NOT_LOGGED_IN;
        }
        if (number == null || number.trim().isEmpty()) {
            return ERROR_INVALID_NUMBER;
        }
        if (!CALL_DISCONNECTED.equals(callState)) {
            return ERROR_IN_CALL;
        }
        callNumber = number;
        setCallState(CALL_CONNECTING, "");
        main.post(() -> {
            if (CALL_CONNECTING.equals(callState) && number.equals(callNumber)) {
                setCallState(CALL_CONNECTED, "");
                reportLayout();
            }
        });
        return OK;
    }

    /** Leaves the call; the listener hears DISCONNECTED with reason "CANCEL" (before it connected) or "BYE". */
    public void hangup() {
        if (CALL_DISCONNECTED.equals(callState)) {
            return;
        }
        String reason = CALL_CONNECTED.equals(callState) ? "BYE" : "CANCEL";
        callNumber = null;
        setCallState(CALL_DISCONNECTED, reason);
    }

    public String getCallState() {
        return callState;
    }

    public String getCallNumber() {
        return callNumber;
    }

    private void setCallState(String state, String reason) {
        callState = state;
        if (listener != null) {
            NemoSDKListener l = listener;
            main.post(() -> l.onCallStateChange(state, reason));
        }
    }

    private void reportLayout() {
        if (listener == null) {
            return;
        }
        List<VideoInfo> layout = new ArrayList<>();
        if (CALL_CONNECTED.equals(callState)) {
            VideoInfo local = new VideoInfo(LOCAL_SOURCE_ID, displayName);
            local.setVideoSize(640, 360);
            local.setAudioMute(micMuted);
            local.setVideoMute(!cameraEnabled);
            local.setAudioOnly(!cameraEnabled);
            local.setActiveSpeaker(true);
            layout.add(local);
        }
        listener.onVideoDataSourceChange(Collections.unmodifiableList(layout));
    }

    public void enableMic(boolean mute) {
        micMuted = mute;
        reportLayout();
    }

    public boolean isMicMuted() {
        return micMuted;
    }

    public void enableCamera(boolean enable) {
        cameraEnabled = enable;
        reportLayout();
    }

    public boolean isCameraEnabled() {
        return cameraEnabled;
    }

    /** 0 = back camera, 1 = front camera. */
    public void switchCamera(int cameraId) {
        this.cameraId = cameraId;
    }

    public int getCurrentCameraId() {
        return cameraId;
    }

    public boolean isLocalVideoFlipping() {
        return localVideoFlipping;
    }

    public void setLocalVideoFlip(boolean flip) {
        localVideoFlipping = flip;
    }

    public boolean isSupportVirtualBg() {
        return true;
    }

    /** type 0 = none, 1 = blur, 2 = a local image (path, width, height). */
    public void setVirtualBgMode(int type, String path, int width, int height) {
        virtualBgType = type;
        virtualBgPath = path;
    }

    public int getVirtualBgType() {
        return virtualBgType;
    }

    public String getVirtualBgPath() {
        return virtualBgPath;
    }

    /** A beauty or filter effect and its level (0-100); "BeautyNone"/"FilterNone" clear that kind. */
    public void setVideoEffect(String effectType, int level) {
        if (effectType == null) {
            return;
        }
        String kind = kindOf(effectType);
        if (effectType.equals("BeautyNone") || effectType.equals("FilterNone")) {
            videoEffects.keySet().removeIf(type -> kindOf(type).equals(kind));
        } else {
            if (kind.equals("Filter")) {
                videoEffects.keySet().removeIf(type -> kindOf(type).equals("Filter"));
            }
            videoEffects.put(effectType, level);
        }
    }

    /** The level the effect is on at, or 0. */
    public int getVideoEffectLevel(String effectType) {
        Integer level = videoEffects.get(effectType);
        return level == null ? 0 : level;
    }

    private static String kindOf(String effectType) {
        switch (effectType) {
            case "BeautyNone":
            case "Smooth":
            case "Whiten":
            case "Blush":
                return "Beauty";
            default:
                return "Filter";
        }
    }
}
