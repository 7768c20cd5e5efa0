// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer), not served by any registry here and a native
// (ijk/exo) renderer in reality; written from the app's calls. A plain player that lets the screens run:
// it keeps the source, plays/pauses/releases as states and goes to and from a full-window copy, but decodes nothing.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/** Turns the activity between portrait and landscape for a player, while enabled. */
public class OrientationUtils {
    private Activity activity;
    private final GSYBaseVideoPlayer player;
    private boolean enable = true;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }

    /** The fullscreen button: landscape when portrait, else back to portrait. */
    public void resolveByClick() {
        if (activity == null) {
            return;
        }
        activity.setRequestedOrientation(isLand() ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** Back to portrait if landscape; the delay (ms) a caller may wait for the turn, 0 if none. */
    public int backToProtVideo() {
        if (activity != null && isLand()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return 300;
        }
        return 0;
    }

    public void releaseListener() {
        enable = false;
        activity = null;
    }

    private boolean isLand() {
        int o = activity.getRequestedOrientation();
        return o == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || o == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    }
}
