/*
 * Writes info and error lines to Logcat only while enabled is true, skipping null or empty
 * messages; logInfo without a tag uses "Logs".
 */
package com.welvenor.baselibrary.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {
    /**
     * Set when the class loads from AppUtils.isRelease(), which returns true, so logging starts
     * off; the field is public and can be switched at run time.
     */
    public static boolean enabled = !AppUtils.isRelease();

    private static String defaultTag = "Logs";

    public static void logInfo(String message){
        if(enabled && !TextUtils.isEmpty(message))
            Log.i(defaultTag, message);
    }

    public static void logInfo(String tag,String message){
        if(enabled && !TextUtils.isEmpty(message))
            Log.i(tag, message);
    }

    public static void logError(String tag, String message) {
        if(enabled && !TextUtils.isEmpty(message))
            Log.e(tag, message);
    }

}
