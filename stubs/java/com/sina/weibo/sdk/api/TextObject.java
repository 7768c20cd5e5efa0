// Stand-in for the old Weibo share SDK (com.sina.weibo.sdk), not served by any registry here; written from the app's calls.
// The text of a share.
package com.sina.weibo.sdk.api;

public class TextObject extends BaseMediaObject {
    public String text;
}
