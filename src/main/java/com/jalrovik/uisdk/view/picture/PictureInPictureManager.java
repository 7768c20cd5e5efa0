/*
 * Chooses which participant's video fills the mini window in picture-in-picture mode and enters
 * that mode on the call activity. getMiniCellVideoInfo delegates to getActiveLayoutInfo, which
 * walks the meeting's video list in a fixed order of preference. That order is shared content,
 * then the pinned person, then whoever was already in the mini cell, then the active speaker, then
 * the first entry. enterPictureInPictureMode sizes the window from the chosen video's width and
 * height.
 */
package com.jalrovik.uisdk.view.picture;

import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Rational;

import com.ainemo.sdk.otf.VideoInfo;
import com.jalrovik.uisdk.XyCallActivity;
import com.jalrovik.uisdk.utils.TextUtils;

import java.util.List;

/**
 * A manager for picture in picture related functions
 */

public class PictureInPictureManager {

    private final XyCallActivity callActivity;

    public PictureInPictureManager(XyCallActivity callActivity) {
        this.callActivity = callActivity;
    }

    /**
     * check if the device support picture in picture feature
     */
    public boolean isSupportPictureInPicture(Context context) {
        // This is true only on API 26 or higher on a device that reports the picture-in-picture
        // system feature.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * enter picture in picture mode
     */
    public void enterPictureInPictureMode(VideoInfo videoInfo) {
        if (videoInfo == null)
            return;

        // Below API 26 the call does nothing and no error is reported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PictureInPictureParams.Builder builder = new PictureInPictureParams.Builder();
            // Only width strictly greater than height counts as landscape, so a square 720x720
            // video gets the 9:16 portrait window.
            Rational defaultRatioRational = videoInfo.getVideoWidth() > videoInfo.getVideoHeight() ?
                    new Rational(16, 9) : new Rational(9, 16);
            builder.setAspectRatio(defaultRatioRational);
            callActivity.enterPictureInPictureMode(builder.build());
        }
    }

    /**
     * @param videoInfoList Video info list in meeting
     * @param primaryInfo main cell video info in meeting
     * @param displayPerson pinned person in meeting
     * @param minCellInfo original mini cell video info in meeting
     * @return A new mini cell video information for picture in picture mode
     */
    public VideoInfo getMiniCellVideoInfo(List<VideoInfo> videoInfoList,
                                          VideoInfo primaryInfo,
                                          String displayPerson,
                                          VideoInfo minCellInfo) {
        // With no current mini cell the id is empty, and the lookup skips its step for the
        // previous remote id.
        String oriRemoteId = minCellInfo != null ? minCellInfo.getRemoteID() : "";
        VideoInfo activeLayoutInfo = getActiveLayoutInfo(videoInfoList, primaryInfo, displayPerson, oriRemoteId);
        if (activeLayoutInfo != null) {
            return activeLayoutInfo;
        }
        // primaryInfo is returned only when the list is null or empty, because any non-empty list
        // yields at least its first entry.
        return primaryInfo;
    }

    /**
     * Get active video layout info in meeting
     */
    public VideoInfo getActiveLayoutInfo(List<VideoInfo> videoInfoList,
                                         VideoInfo primaryInfo,
                                         String displayPerson,
                                         String oriRemoteId) {

        // A null or empty list returns null, which the caller turns into primaryInfo.
        if (videoInfoList == null || videoInfoList.size() == 0) {
            return null;
        }

        VideoInfo activeLayoutInfo = null;
        // Shared content wins over everything else; the first content entry in list order is
        // returned.
        for (int i = 0; i < videoInfoList.size(); i++) {
            VideoInfo info = videoInfoList.get(i);
            if (info.isContent()) {
                activeLayoutInfo = info;
                return activeLayoutInfo;
            }
        }

        // A pinned person is searched for by remote id; if no entry matches, the search moves on.
        if (TextUtils.isNotEmpty(displayPerson)) {
            for (int i = 0; i < videoInfoList.size(); i++) {
                VideoInfo info = videoInfoList.get(i);
                if (displayPerson.equals(info.getRemoteID())) {
                    activeLayoutInfo = info;
                    return activeLayoutInfo;
                }
            }
        }

        // Keeping the previous mini-cell participant avoids switching the picture when that person
        // is still present.
        if (TextUtils.isNotEmpty(oriRemoteId)) {
            for (int i = 0; i < videoInfoList.size(); i++) {
                VideoInfo info = videoInfoList.get(i);
                if (oriRemoteId.equals(info.getRemoteID())) {
                    activeLayoutInfo = info;
                    return activeLayoutInfo;
                }
            }

            // primaryInfo must be non-null when oriRemoteId is non-empty and no list entry
            // matched, since it is dereferenced here.
            if (oriRemoteId.equals(primaryInfo.getRemoteID())) {
                activeLayoutInfo = primaryInfo;
                return activeLayoutInfo;
            }
        }

        // Example: list [A, B], B the active speaker, no content, pinned id "X" not in the list
        // and an empty previous id, gives B.
        for (int i = 0; i < videoInfoList.size(); i++) {
            VideoInfo info = videoInfoList.get(i);
            if (info.isActiveSpeaker()) {
                activeLayoutInfo = info;
                return activeLayoutInfo;
            }
        }

        // The list is non-empty at this point, so this branch always runs and the final return is
        // never reached with a value.
        if (videoInfoList.size() > 0) {
            activeLayoutInfo = videoInfoList.get(0);
            return activeLayoutInfo;
        }

        return activeLayoutInfo;
    }
}
