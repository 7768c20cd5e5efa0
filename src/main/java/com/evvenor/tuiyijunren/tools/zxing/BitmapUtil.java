/*
 * Decodes an image Uri into a Bitmap in two passes. The first pass fills only the size fields of
 * the shared Options, which decide a power-of-two sample size, and the second pass decodes the
 * pixels at that reduced size.
 */
package com.evvenor.tuiyijunren.tools.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * 从相册图片的 Uri 读出 Bitmap，按最大宽高取 2 的幂缩小采样，读不出时返回 null
 */
public class BitmapUtil {

    public static Bitmap decodeUri(Context context, Uri uri, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(context, uri, options);
        int sampleSize = 1;
        // Doubles the sample size only while the halved result still meets both limits, so the
        // decoded bitmap stays at least maxWidth by maxHeight. For example, a 4000x3000 image with
        // 1000x1000 limits gives 2, because 4000/4 meets the limit but 3000/4 = 750 does not, so
        // about 2000x1500 is decoded.
        while (options.outWidth / (sampleSize * 2) >= maxWidth && options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return decode(context, uri, options);
    }

    /**
     * Opens a fresh stream on each call because each decode consumes its stream. An I/O or
     * permission failure returns null.
     */
    private static Bitmap decode(Context context, Uri uri, BitmapFactory.Options options) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }
}
