// Stand-in for the GeTui push SDK (not served on Maven Central): only the members this app calls.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

/** Without the SDK there is no push connection: no client id, and alias binding is refused. */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** Starts the app's push service, as the SDK does; without the SDK it connects to nothing. */
    public <T extends Service> void initialize(Context context, Class<T> userServiceClass) {
        context.startService(new Intent(context, userServiceClass));
    }

    /** Names the app's service that push events go to; without a connection none arrives. */
    public <T extends GTIntentService> void registerPushIntentService(Context context, Class<T> userIntentService) {
    }

    /** Returns false: the alias cannot be bound without a push connection. */
    public boolean bindAlias(Context context, String alias, String clientId) {
        return false;
    }

    /** Returns null: no client id has been issued. */
    public String getClientid(Context context) {
        return null;
    }
}
