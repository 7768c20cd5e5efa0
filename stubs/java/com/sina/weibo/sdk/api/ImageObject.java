// Stand-in for the old Weibo share SDK (com.sina.weibo.sdk), not served by any registry here; written from the app's calls.
// A shared picture.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject extends BaseMediaObject {
    public Bitmap image;

    public void setImageObject(Bitmap bitmap) {
        this.image = bitmap;
    }
}
