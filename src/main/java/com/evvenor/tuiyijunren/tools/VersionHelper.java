/*
 * Reads the app's own versionName from the package manager. Returns an empty string when the name
 * is null or the lookup fails.
 */
package com.evvenor.tuiyijunren.tools;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用版本
 */
public class VersionHelper {

    /**
     * 版本名，如 1.0.0；取不到时为空串
     */
    public static String getVerName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
