// Stand-in for EasyPhotos (com.huantansheng:easyphotos), not served by any registry here; written
// from the app's calls. Receives the photos the user picked, or the cancel.
package com.huantansheng.easyphotos.callback;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;

public abstract class SelectCallback {

    public abstract void onResult(ArrayList<Photo> photos, boolean isOriginal);

    public abstract void onCancel();
}
