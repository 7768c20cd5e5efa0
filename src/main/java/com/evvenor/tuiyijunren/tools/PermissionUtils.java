/*
 * Checks runtime permissions through ContextCompat, either all at once or one at a time while
 * building a list of those still to request.
 */
package com.evvenor.tuiyijunren.tools;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * 运行时权限检查
 */
public class PermissionUtils {

    /**
     * 是否已有全部权限
     */
    public static boolean hasSelfPermissions(Context context, String... permissions) {
        // Stops at the first permission that is not granted. An empty argument list returns true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 还没有的权限加入待申请列表（不重复）
     */
    public static void addPermission(Context context, List<String> permissionsList, String permission) {
        // Permissions that are already granted, or already in the list, are skipped, so repeated
        // calls never add duplicates.
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
                && !permissionsList.contains(permission)) {
            permissionsList.add(permission);
        }
    }
}
