// Stand-in for EasyPhotos (com.huantansheng:easyphotos), not served by any registry here; written
// from the app's calls. One picked photo: its content uri and a readable local file path.
package com.huantansheng.easyphotos.models.album.entity;

import android.net.Uri;

public class Photo {

    public String name;
    public transient Uri uri;
    public String path;
    public String type;
    public long size;

    public Photo(String name, Uri uri, String path, String type, long size) {
        this.name = name;
        this.uri = uri;
        this.path = path;
        this.type = type;
        this.size = size;
    }
}
