package com.evvenor.tuiyijunren.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片加载（Glide）与转换
 */
public class DSImageUtils {

    /** 服务器地址，图标等相对路径拼在其后 */
    private static final String BASE_URL = "http://203.0.113.10:8772/tyjrjypx";

    public static void loadCenterCrop(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    public static void loadFitCenter(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().fitCenter()).into(imageView);
    }

    public static void loadFitCenterWithPlaceHolder(Context context, String url, ImageView imageView, int placeHolder) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().fitCenter().placeholder(placeHolder).error(placeHolder))
                .into(imageView);
    }

    public static void loadRes(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * 图标：相对路径拼上服务器地址
     */
    public static void loadIcon(Context context, String url, ImageView imageView) {
        String full = url == null || url.isEmpty() || url.startsWith("http") ? url : BASE_URL + url;
        Glide.with(context).load(full).apply(new RequestOptions().fitCenter()).into(imageView);
    }

    /**
     * 图片文件转 Base64（JPEG，长边不超过 1280）；读不到时返回空串
     */
    public static String bitmapToString(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > 1280) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        bitmap.recycle();
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 按给定格式和缩放倍数解码资源图片（省内存）
     */
    public static Bitmap getConfigBitmap(Context context, int resId, Bitmap.Config config, int inSampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;
        options.inSampleSize = inSampleSize;
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is, null, options);
        } finally {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }
}
