// Stand-in for the old Weibo share SDK (com.sina.weibo.sdk: WbShareHandler API), not served by any registry
// here (the served core 11.x has another API and native code); written from the app's calls. A plain share:
// it hands the message to the Weibo app by intent, or to the Weibo web share page when the app is missing.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public abstract class BaseMediaObject {
    public String identify;
    public String title;
    public String description;
    public String actionUrl;
    public byte[] thumbData;

    /** Keeps the thumbnail as JPEG bytes (null bitmap: no thumbnail). */
    public void setThumbImage(Bitmap bitmap) {
        if (bitmap == null) {
            thumbData = null;
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        thumbData = out.toByteArray();
    }
}
