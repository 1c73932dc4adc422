// Stand-in for the GeTui push SDK (not served on Maven Central): only the members this app calls.
package com.igexin.sdk;

import android.content.Context;

/** Without the SDK there is no push connection: no client id, and alias binding is refused. */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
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
