// Stand-in for the Sobot customer-service SDK (not served on Maven Central): only the members this app calls.
package com.sobot.chat;

import android.content.Context;

public class SobotApi {

    private SobotApi() {
    }

    /** Sets the chat's notification icons; without the SDK there is no chat to notify from, so nothing is kept. */
    public static void setNotificationFlag(Context context, boolean flag, int smallIconId, int largeIconId) {
    }
}
