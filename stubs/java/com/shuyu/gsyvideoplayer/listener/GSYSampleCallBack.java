// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer), not served by any registry here and a native
// (ijk/exo) renderer in reality; written from the app's calls. A plain player that lets the screens run:
// it keeps the source, plays/pauses/releases as states and goes to and from a full-window copy, but decodes nothing.
package com.shuyu.gsyvideoplayer.listener;

/** A {@link VideoAllCallBack} that ignores every event; callers override the ones they want. */
public class GSYSampleCallBack implements VideoAllCallBack {
    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
    }
}
