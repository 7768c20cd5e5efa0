// Stand-in for the old Weibo share SDK (com.sina.weibo.sdk: WbShareHandler API), not served by any registry
// here (the served core 11.x has another API and native code); written from the app's calls. A plain share:
// it hands the message to the Weibo app by intent, or to the Weibo web share page when the app is missing.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public BaseMediaObject mediaObject;
}
