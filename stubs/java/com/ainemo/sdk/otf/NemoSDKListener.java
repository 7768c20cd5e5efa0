// Stand-in for the AiNemo meeting SDK (com.ainemo.sdk), not served by any registry here (the real one
// is native code); written from the app's calls. What the SDK reports about the call, on the main thread.
package com.ainemo.sdk.otf;

import java.util.List;

public interface NemoSDKListener {
    /** state: {@link NemoSDK#CALL_CONNECTING}, {@link NemoSDK#CALL_CONNECTED} or {@link NemoSDK#CALL_DISCONNECTED}. */
    void onCallStateChange(String state, String reason);

    /** The participants' videos now in the layout (the local one first). */
    void onVideoDataSourceChange(List<VideoInfo> videoInfos);
}
