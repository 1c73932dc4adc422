/*
 * Deletes everything inside the internal cache folder, or inside the external one when external
 * storage is mounted, and leaves the folders themselves in place. Results are combined with &=, so
 * one failed deletion makes the clear return false while the remaining deletions still go ahead.
 */
package com.welvenor.baselibrary.utils;

import android.os.Environment;

import java.io.File;

/**
 * Empties the app's cache folders. Each clear returns true when everything in the folder was
 * deleted, or when there is no such folder.
 */
public class StorageUtils {

    public static boolean clearInternalCache() {
        return deleteContents(AppActivityManager.getApplication().getCacheDir());
    }

    public static boolean clearExternalCache() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return true;
        }
        return deleteContents(AppActivityManager.getApplication().getExternalCacheDir());
    }

    private static boolean deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return true;
        }
        boolean deleted = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    // A folder has to be emptied before File.delete() can remove it.
                    deleted &= deleteContents(child);
                }
                deleted &= child.delete();
            }
        }
        return deleted;
    }
}
