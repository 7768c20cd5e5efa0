/*
 * One video tile: a render view filling the cell plus a name label at the bottom start.
 * setLayoutInfo points the render view at a remote source and sets the label text. requestRender
 * forwards only when there is video to draw. Each style setter stores its flag and reruns
 * updateStyle, which derives padding, background and label visibility from all three flags
 * together.
 */
package com.jalrovik.uisdk.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ainemo.sdk.otf.OpenGLTextureView;
import com.ainemo.sdk.otf.VideoInfo;

/**
 * 一路视频画面：SDK 的渲染视图加上参会人名字，可带边框（rectVisible），分大屏、小窗两种样式
 */
public class VideoCell extends FrameLayout {
    private final OpenGLTextureView videoView;
    private final TextView nameView;
    private VideoInfo layoutInfo;
    private boolean rectVisible = true;
    private boolean largeScreen;
    private boolean screenMiniWindow;

    public VideoCell(Context context) {
        this(context, null);
    }

    public VideoCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new OpenGLTextureView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        nameView = new TextView(context);
        nameView.setTextColor(Color.WHITE);
        nameView.setTextSize(12);
        addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        // Runs with the default flags, so a new cell starts with a one-dp white border and a
        // visible name.
        updateStyle();
    }

    public VideoInfo getLayoutInfo() {
        return layoutInfo;
    }

    public void setLayoutInfo(VideoInfo layoutInfo) {
        this.layoutInfo = layoutInfo;
        // A null info clears the source id and the name and also hides the render view below.
        videoView.setSourceID(layoutInfo == null ? null : layoutInfo.getRemoteID());
        nameView.setText(layoutInfo == null ? "" : layoutInfo.getRemoteName());
        // 只有声音时不显示画面
        videoView.setVisibility(layoutInfo != null && !layoutInfo.isAudioOnly() ? VISIBLE : INVISIBLE);
    }

    public void setRectVisible(boolean rectVisible) {
        this.rectVisible = rectVisible;
        updateStyle();
    }

    public void setLargeScreen(boolean largeScreen) {
        this.largeScreen = largeScreen;
        updateStyle();
    }

    public boolean isLargeScreen() {
        return largeScreen;
    }

    public void setScreenMiniWindow(boolean screenMiniWindow) {
        this.screenMiniWindow = screenMiniWindow;
        updateStyle();
    }

    public void requestRender() {
        // Skipped when there is no info or the source is audio only, the same cases in which the
        // render view is hidden.
        if (layoutInfo != null && !layoutInfo.isAudioOnly()) {
            videoView.requestRender();
        }
    }

    private void updateStyle() {
        // The border is padding of one dp, truncated to whole pixels, which exposes the white
        // background around the video. For example, density 2.75 gives 2 px. Large-screen cells,
        // and cells with rectVisible off, get no padding.
        int pad = rectVisible && !largeScreen ? (int) getResources().getDisplayMetrics().density : 0;
        setPadding(pad, pad, pad, pad);
        setBackgroundColor(rectVisible ? Color.WHITE : Color.BLACK);
        nameView.setVisibility(screenMiniWindow ? GONE : VISIBLE);
    }
}
