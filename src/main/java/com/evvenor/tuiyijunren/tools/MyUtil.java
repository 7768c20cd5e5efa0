/*
 * Collects unrelated static helpers: a stable avatar color per name, package and device queries, a
 * tablet check, 16-bit PCM byte/short conversion, bitmap-to-PNG bytes, the signing-certificate
 * SHA1 fingerprint, and an internet-capability check. None of them keep state. checkWps and isPad
 * get the application from Utils.getApp() instead of taking a Context.
 */
package com.evvenor.tuiyijunren.tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;

/**
 * 杂项工具
 */
public class MyUtil {

    /** WPS 的包名 */
    public static final String WPS_PACKAGE = "cn.wps.moffice_eng";

    /** 头像底色 */
    private static final String[] COLORS = {
            "#F5A623", "#4A90E2", "#50E3C2", "#7ED321", "#BD10E0",
            "#FF6B6B", "#3CA0F0", "#9B59B6", "#1ABC9C", "#E67E22"
    };

    /**
     * 按名字取一个头像底色（#RRGGBB），同一个名字总是同一个颜色；名字为空时取第一个
     */
    public static String getRanColor(String name) {
        if (name == null || name.isEmpty()) {
            return COLORS[0];
        }
        // hashCode % 10 falls in -9..9, so abs yields an index in 0..9. For example, a hash of -23
        // gives -3, which becomes index 3.
        return COLORS[Math.abs(name.hashCode() % COLORS.length)];
    }

    /**
     * 是否安装了 WPS
     */
    public static boolean checkWps() {
        try {
            Utils.getApp().getPackageManager().getPackageInfo(WPS_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 设备名：厂商 + 型号
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Drops the manufacturer when the model already starts with it. For example, manufacturer
        // "ABC" and model "ABC 10" give "ABC 10", not "ABC ABC 10". The comparison is
        // case-sensitive.
        if (model.startsWith(manufacturer)) {
            return model;
        }
        return manufacturer + " " + model;
    }

    /**
     * 是否平板（最小宽度 >= 600dp）
     */
    public static boolean isPad() {
        Configuration config = Utils.getApp().getResources().getConfiguration();
        // Masks the size bits out of screenLayout. Both LARGE and XLARGE count as a tablet,
        // because XLARGE's value is above LARGE's.
        return (config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * 16 位小端 PCM 字节转 short 数组
     */
    public static short[] bytes2Short(byte[] bytes) {
        // With an odd byte count the last byte is dropped; for example, 5 bytes give 2 shorts.
        short[] shorts = new short[bytes.length / 2];
        for (int i = 0; i < shorts.length; i++) {
            // The low byte is masked to 0..255 so its sign cannot spread, while the high byte
            // keeps its sign. For example, bytes 0x34 and 0xFF give 0xFF34, which is -204.
            shorts[i] = (short) ((bytes[2 * i] & 0xff) | (bytes[2 * i + 1] << 8));
        }
        return shorts;
    }

    /**
     * short 数组的前 len 个转 16 位小端字节
     */
    public static byte[] shortArr2byteArr(short[] shorts, int len) {
        // len must not exceed shorts.length. The result is exactly 2*len bytes, low byte first,
        // matching bytes2Short.
        byte[] bytes = new byte[len * 2];
        for (int i = 0; i < len; i++) {
            bytes[2 * i] = (byte) (shorts[i] & 0xff);
            bytes[2 * i + 1] = (byte) ((shorts[i] >> 8) & 0xff);
        }
        return bytes;
    }

    /**
     * 图片转 PNG 字节（分享缩略图用）
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 is ignored.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // The bitmap is recycled only after compress has read its pixels. The caller must not use
        // it afterwards.
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    /**
     * 应用签名的 SHA1，形如 AA:BB:...；取不到时返回空串
     */
    public static String getSHA1(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            // Only the first signer's certificate is fingerprinted.
            Signature signature = info.signatures[0];
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signature.toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                // Each digest byte becomes two uppercase hex digits, with colons between bytes.
                // SHA1 gives 20 bytes, so the result is 59 characters long.
                sb.append(String.format("%02X", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network counts as unavailable.
        if (cm == null || cm.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // Checks only that the active network reports internet capability, not that the connection
        // has been validated.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
