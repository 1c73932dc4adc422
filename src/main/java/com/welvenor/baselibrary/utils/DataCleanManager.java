/*
 * Adds up the byte sizes of all files under the internal cache folder and, when external storage
 * is mounted, the external cache folder. folderSize walks the folders recursively, and formatSize
 * turns the sum into text with binary units.
 */
package com.welvenor.baselibrary.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Measures the app's cache: the internal cache folder plus the external one when storage is
 * mounted.
 */
public class DataCleanManager {

    private static final DataCleanManager INSTANCE = new DataCleanManager();

    public static DataCleanManager getInstance() {
        return INSTANCE;
    }

    /**
     * The total as text, for example "0B", "512B", "12.50KB" or "3.20MB".
     */
    public String getTotalCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir() may return null, which folderSize counts as 0.
            size += folderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    private long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        // listFiles() gives null when the folder cannot be read, which then counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        // Starts at -1 so the first division lands on KB; size >= 1024 guarantees at least one
        // division.
        int unit = -1;
        // Divides by 1024 until the value is below 1024 or the unit is TB. For example, 13107200
        // bytes becomes 12800 KB and then 12.50 MB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }
}
