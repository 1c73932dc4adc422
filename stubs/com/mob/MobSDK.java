// Stand-in for MobSDK (not served on Maven Central): only the members this app calls.
package com.mob;

import android.os.Handler;
import android.os.Looper;

public class MobSDK {

    private MobSDK() {
    }

    /** Without the SDK the privacy-policy answer cannot be sent: the callback gets a failure. */
    public static void submitPolicyGrantResult(boolean granted, final OperationCallback<Void> callback) {
        if (callback == null) return;
        final Throwable error = new IllegalStateException("MobSDK is not available");
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(error));
    }
}
