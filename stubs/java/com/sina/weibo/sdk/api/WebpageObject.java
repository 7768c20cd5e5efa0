// Stand-in for the old Weibo share SDK (com.sina.weibo.sdk), not served by any registry here; written from the app's calls.
// A shared web page.
package com.sina.weibo.sdk.api;

public class WebpageObject extends BaseMediaObject {
    public String defaultText;
}
