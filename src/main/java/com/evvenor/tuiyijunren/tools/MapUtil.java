/*
 * Launches one of two map apps with a driving route to a latitude/longitude. Each open method
 * builds that app's URI, pins the intent to its package, and passes it to start. Callers can check
 * checkMapAppsIsExist first, because startActivity throws ActivityNotFoundException when the
 * package is missing.
 */
package com.evvenor.tuiyijunren.tools;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 调起百度地图/高德地图导航（坐标为 GCJ-02）
 */
public class MapUtil {

    public static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    public static final String GAODE_PACKAGE = "com.autonavi.minimap";

    /**
     * 是否安装了该地图应用
     */
    public static boolean checkMapAppsIsExist(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, so
            // a normal return means the package is present.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 百度地图驾车导航到 (lat, lng)
     */
    public static void openBaidu(Context context, double lat, double lng) {
        // The coordinates are joined as latlng:lat,lng using Java's double-to-string conversion.
        // For example, 39.9 and 116.4 give latlng:39.9,116.4. The destination label is fixed.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "baidumap://map/direction?destination=latlng:" + lat + "," + lng
                        + "|name:目的地&coord_type=gcj02&mode=driving"));
        intent.setPackage(BAIDU_PACKAGE);
        start(context, intent);
    }

    /**
     * 高德地图驾车导航到 (lat, lng)
     */
    public static void openGaoDe(Context context, double lat, double lng) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "amapuri://route/plan/?dlat=" + lat + "&dlon=" + lng + "&dname=目的地&dev=0&t=0"));
        intent.setPackage(GAODE_PACKAGE);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // A non-Activity context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is required
        // to launch from it.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
