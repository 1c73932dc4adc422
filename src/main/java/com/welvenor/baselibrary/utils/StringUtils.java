/*
 * Reads a string resource through the newest tracked activity, returning "" when
 * AppActivityManager holds none, for example before any activity has been created.
 */
package com.welvenor.baselibrary.utils;

import android.app.Activity;

public class StringUtils {

    public static String getActivityString(int resId) {

        Activity activity = AppActivityManager.getInstance().currentActivity();
        if (null != activity) {
            return activity.getString(resId);
        }

        return "";
    }
}
