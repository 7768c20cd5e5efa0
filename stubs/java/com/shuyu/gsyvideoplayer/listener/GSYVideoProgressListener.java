// Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer), not served by any registry here and a native
// (ijk/exo) renderer in reality; written from the app's calls. A plain player that lets the screens run:
// it keeps the source, plays/pauses/releases as states and goes to and from a full-window copy, but decodes nothing.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
