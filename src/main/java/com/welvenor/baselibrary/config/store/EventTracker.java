/*
 * Passes each event name straight to LogUtils.logInfo under the fixed tag EventTracker; it keeps
 * no state.
 */
package com.welvenor.baselibrary.config.store;

import com.welvenor.baselibrary.utils.LogUtils;

/**
 * Records a named user event. There is no analytics service behind it, so events go to the log.
 */
public class EventTracker {

    private static final String TAG = "EventTracker";

    public static void track(String event) {
        LogUtils.logInfo(TAG, event);
    }
}
