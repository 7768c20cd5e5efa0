// Stand-in for the AiNemo meeting SDK (com.ainemo.sdk), not served by any registry here (the real one
// is native code); written from the app's calls. The answer to a login, on the main thread.
package com.ainemo.sdk.otf;

public interface ConnectNemoCallback {
    void onSuccess(String userId);

    void onFailed(int errorCode);
}
