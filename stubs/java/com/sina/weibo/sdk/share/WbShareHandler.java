// Stand-in for the old Weibo share SDK (com.sina.weibo.sdk: WbShareHandler API), not served by any registry
// here (the served core 11.x has another API and native code); written from the app's calls. A plain share:
// it hands the message to the Weibo app by intent, or to the Weibo web share page when the app is missing.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.sina.weibo.sdk.api.BaseMediaObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;

public class WbShareHandler {
    /** The Weibo app's package. */
    public static final String WEIBO_PACKAGE = "com.sina.weibo";
    public static final String WEB_SHARE_URL = "https://service.weibo.com/share/share.php";

    private final Activity activity;
    private boolean registered;
    private int progressColor;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        registered = true;
        return true;
    }

    public void setProgressColor(int color) {
        progressColor = color;
    }

    /**
     * Text: the text object, else the media title; link: the media's actionUrl. With the Weibo app the
     * message goes to it; without it, to the web share page unless clientOnly.
     */
    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        BaseMediaObject media = message.mediaObject;
        String text = message.textObject != null ? message.textObject.text : media != null ? media.title : "";
        String url = media != null && media.actionUrl != null ? media.actionUrl : "";
        Intent app = new Intent(Intent.ACTION_SEND).setPackage(WEIBO_PACKAGE).setType("text/plain")
                .putExtra(Intent.EXTRA_TITLE, media != null ? media.title : null)
                .putExtra(Intent.EXTRA_TEXT, url.isEmpty() ? text : text + " " + url);
        if (activity.getPackageManager().resolveActivity(app, 0) != null) {
            activity.startActivity(app);
        } else if (!clientOnly) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_SHARE_URL).buildUpon()
                    .appendQueryParameter("url", url).appendQueryParameter("title", text).build()));
        }
    }
}
