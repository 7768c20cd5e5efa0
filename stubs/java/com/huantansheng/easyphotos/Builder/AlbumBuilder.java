// Stand-in for EasyPhotos (com.huantansheng:easyphotos), not served by any registry here; written
// from the app's calls. Picks images through the system picker (ACTION_GET_CONTENT, from a headless fragment that
// receives the result), copies each into the app's cache so it has a file path, and hands the
// Photo list to the SelectCallback.
package com.huantansheng.easyphotos.Builder;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class AlbumBuilder {

    static final String TAG = "easyphotos.PickerFragment";
    static final int REQUEST_CODE = 0x2a1;

    private final FragmentActivity mActivity;
    private final Fragment mFragment;
    /**
     * isShowCamera and imageEngine are stored but never read here, so no camera entry is offered
     * and no thumbnails are drawn. The library's album screen offers a camera entry when
     * isShowCamera is set and draws its thumbnails through the engine.
     */
    final boolean isShowCamera;
    final ImageEngine imageEngine;
    /**
     * This is never read in the stub; the library uses the authority for the FileProvider uri of
     * photos taken with the camera.
     */
    String fileProviderAuthority;
    int count = 1;
    boolean video;
    boolean gif = true;

    public AlbumBuilder(FragmentActivity activity, Fragment fragment, boolean isShowCamera, ImageEngine imageEngine) {
        mActivity = activity;
        mFragment = fragment;
        this.isShowCamera = isShowCamera;
        this.imageEngine = imageEngine;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        fileProviderAuthority = authority;
        return this;
    }

    public AlbumBuilder setCount(int selectorMaxCount) {
        count = Math.max(1, selectorMaxCount);
        return this;
    }

    public AlbumBuilder setVideo(boolean shouldShowVideo) {
        video = shouldShowVideo;
        return this;
    }

    public AlbumBuilder setGif(boolean shouldShowGif) {
        gif = shouldShowGif;
        return this;
    }

    public void start(SelectCallback callback) {
        FragmentManager fm = mFragment != null ? mFragment.getChildFragmentManager()
                : mActivity.getSupportFragmentManager();
        PickerFragment old = (PickerFragment) fm.findFragmentByTag(TAG);
        if (old != null) {
            fm.beginTransaction().remove(old).commitNowAllowingStateLoss();
        }
        PickerFragment picker = new PickerFragment();
        picker.builder = this;
        picker.callback = callback;
        fm.beginTransaction().add(picker, TAG).commitNowAllowingStateLoss();
    }

    Intent pickIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (video) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            intent.setType("image/*");
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
        return intent;
    }

    /** The picked uris, with gifs dropped when they are not wanted, at most count. */
    ArrayList<Photo> toPhotos(Context context, Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ContentResolver resolver = context.getContentResolver();
        ArrayList<Photo> photos = new ArrayList<>();
        for (Uri uri : uris) {
            // The system picker has no selection limit, so picks beyond count are silently dropped
            // here, whereas the library's album stops the user from selecting more than count.
            if (photos.size() >= count) {
                break;
            }
            String type = resolver.getType(uri);
            String path = uri.getPath();
            if (type == null && path != null && path.toLowerCase().endsWith(".gif")) {
                type = "image/gif";
            }
            if (!gif && "image/gif".equals(type)) {
                continue;
            }
            Photo photo = copyToCache(context, uri, type);
            if (photo != null) {
                photos.add(photo);
            }
        }
        return photos;
    }

    private Photo copyToCache(Context context, Uri uri, String type) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            return new Photo(file.getName(), uri, file.getAbsolutePath(), type, file.length());
        }
        String name = displayName(context, uri);
        File dir = new File(context.getCacheDir(), "easyphotos");
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return new Photo(name, uri, out.getAbsolutePath(), type, out.length());
    }

    private static String displayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0).replace('/', '_');
            }
        } catch (Exception ignored) {
            // no name from the provider
        }
        String last = uri.getLastPathSegment();
        return last == null ? "photo" : last.replace('/', '_');
    }

    /** Headless fragment that starts the picker and receives its result. */
    public static class PickerFragment extends Fragment {

        AlbumBuilder builder;
        SelectCallback callback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (builder == null) {
                // recreated by the system without a request: nothing to deliver to
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            if (savedInstanceState == null) {
                startActivityForResult(builder.pickIntent(), REQUEST_CODE);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            ArrayList<Photo> photos = resultCode == Activity.RESULT_OK && data != null
                    ? builder.toPhotos(requireContext(), data) : null;
            SelectCallback cb = callback;
            callback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (photos == null || photos.isEmpty()) {
                cb.onCancel();
            } else {
                // isOriginal is always false here; the library reports whether the user ticked its
                // original-image option.
                cb.onResult(photos, false);
            }
        }
    }
}
