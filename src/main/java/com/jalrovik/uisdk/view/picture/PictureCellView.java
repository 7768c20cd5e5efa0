/*
 * A small picture window that holds one video cell and keeps it redrawing by posting a runnable on
 * this view's message queue. setSDKLayoutInfo passes layout info to the cell and starts the render
 * loop for video, or stops it for audio-only or null input. Each loop pass asks the cell to render
 * and posts itself again until cancelVideoCellRender removes it.
 */
package com.jalrovik.uisdk.view.picture;

import android.content.Context;
import android.log.L;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.ainemo.sdk.otf.VideoInfo;
import com.jalrovik.uisdk.R;
import com.jalrovik.uisdk.view.VideoCell;

/**
 * 小屏窗口
 */
public class PictureCellView extends RelativeLayout {
    private static final String TAG = "PictureCellView";
    private static final int RENDER_FRAME_RATE = 15; // 渲染帧率

    private VideoCell videoCell;

    public PictureCellView(Context context) {
        this(context, null);
    }

    public PictureCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void requestVideoCellRender() {
        // Removing any pending runnable first keeps at most one render loop queued, so repeated
        // calls do not stack loops; the 66 ms delay gives about 15 render requests per second.
        removeCallbacks(renderRun);
        postDelayed(renderRun, 66);
    }

    public void cancelVideoCellRender() {
        removeCallbacks(renderRun);
    }

    private void initView() {
        // Inflating with this view as root attaches the layout as children, so the cell is found
        // under this view.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_call_video_picture_window, this);
        videoCell = rootView.findViewById(R.id.picture_cell_vc);
        videoCell.setRectVisible(false);
        videoCell.setLargeScreen(false);
        videoCell.setScreenMiniWindow(true);
    }


    /**
     * 周期性地请求 videoCell 渲染，每次渲染后重新排队
     */
    private final Runnable renderRun = new Runnable() {
        @Override
        public void run() {
            if (videoCell != null) {
                videoCell.requestRender();
                // Posting again from inside the runnable keeps the loop going until it is
                // cancelled or the view's queue drops it.
                requestVideoCellRender();
            }
        }
    };

    public void setSDKLayoutInfo(VideoInfo videoInfo) {
        if (videoInfo == null || videoCell == null) {
            cancelVideoCellRender();
            L.i(TAG, "sdk layout info is null!");
            return;
        }
        videoCell.setLayoutInfo(videoInfo);
        // Audio-only layouts have no frames to draw, so the loop is stopped instead of started.
        if (!videoCell.getLayoutInfo().isAudioOnly()) {
            requestVideoCellRender();
        } else {
            cancelVideoCellRender();
        }
    }

}
