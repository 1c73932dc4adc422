/*
 * Reads the current screen width in pixels from the application's display metrics on every call.
 */
package com.welvenor.baselibrary.utils;

/**
 * Screen size in pixels, from the application's display metrics.
 */
public class ScreenUtils2 {

    public static int getScreenWidth() {
        return AppActivityManager.getApplication().getResources().getDisplayMetrics().widthPixels;
    }
}
