// Stand-in for the AiNemo meeting SDK (com.ainemo.sdk), not served by any registry here (the real one
// is native code); written from the app's calls. An opaque response the meeting view models hold.
package com.ainemo.sdk.model;

public class VoteStopResponse {
}
