// Stand-in for the AiNemo meeting SDK (com.ainemo.sdk), not served by any registry here (the real one
// renders through native code); written from the app's calls. The render surface of one video source:
// it keeps the source id and counts render requests, decoding and drawing no media (a plain dark view).
package com.ainemo.sdk.otf;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

public class OpenGLTextureView extends View {
    private String sourceID;
    private int renderCount;

    public OpenGLTextureView(Context context) {
        this(context, null);
    }

    public OpenGLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setSourceID(String sourceID) {
        this.sourceID = sourceID;
    }

    public String getSourceID() {
        return sourceID;
    }

    /** One frame of the source would be drawn here; the stand-in has no frames. */
    public void requestRender() {
        renderCount++;
        invalidate();
    }

    public int getRenderCount() {
        return renderCount;
    }
}
