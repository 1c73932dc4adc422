// Stand-in for the Sobot customer-service SDK (not served on Maven Central): only the members this app calls.
package com.sobot.chat.utils;

import android.app.Activity;

public class ScreenUtils {

    private ScreenUtils() {
    }

    /** The screen width in pixels. */
    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
