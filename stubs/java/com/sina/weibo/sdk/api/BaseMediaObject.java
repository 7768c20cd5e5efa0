// Stand-in for the old Weibo share SDK (com.sina.weibo.sdk), not served by any registry here; written from the app's calls.
// What every shared media item carries: id, title, description, link and thumbnail.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class BaseMediaObject {
    public String identify;
    public String title;
    public String description;
    public String actionUrl;
    public Bitmap thumbImage;

    public void setThumbImage(Bitmap bitmap) {
        this.thumbImage = bitmap;
    }
}
