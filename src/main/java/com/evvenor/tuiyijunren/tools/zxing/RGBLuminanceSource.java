/*
 * Adapts an Android Bitmap for ZXing. The constructor copies all ARGB pixels once and wraps
 * ZXing's own RGBLuminanceSource, and getRow and getMatrix delegate to it.
 */
package com.evvenor.tuiyijunren.tools.zxing;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

/**
 * 把一张 Bitmap 的像素交给 ZXing 识别：取出 ARGB 像素，由 ZXing 自带的 RGBLuminanceSource 换算亮度
 */
public class RGBLuminanceSource extends LuminanceSource {

    private final com.google.zxing.RGBLuminanceSource source;

    public RGBLuminanceSource(Bitmap bitmap) {
        super(bitmap.getWidth(), bitmap.getHeight());
        // Pixels are packed row by row with a stride equal to the width. For example, a 100x50
        // bitmap fills 5000 ints.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        source = new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return source.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return source.getMatrix();
    }
}
