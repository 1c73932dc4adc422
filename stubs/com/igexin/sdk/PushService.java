// Stand-in for the GeTui push SDK (not served on Maven Central): only the members this app calls.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The SDK's push service; without the SDK it keeps no connection and binds nothing. */
public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
