/*
 * Empties the app's internal and external cache directories while keeping the directories
 * themselves. clearAllCache hands each one to deleteDirContents, which recurses into subfolders
 * before deleting each entry.
 */
package com.evvenor.tuiyijunren.tools;

import android.content.Context;

import java.io.File;

/**
 * 清理应用缓存（内部与外部缓存目录）
 */
public class CacheDataManager {

    public static void clearAllCache(Context context) {
        deleteDirContents(context.getCacheDir());
        deleteDirContents(context.getExternalCacheDir());
    }

    private static void deleteDirContents(File dir) {
        // getExternalCacheDir can return null when shared storage is unavailable. That case and
        // any non-directory are skipped.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        // listFiles returns null on an I/O error.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteDirContents(child);
            }
            // Runs after the recursion, so a folder is already empty when it is deleted. Failed
            // deletes are ignored.
            child.delete();
        }
    }
}
