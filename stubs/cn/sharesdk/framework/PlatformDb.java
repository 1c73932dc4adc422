// Stand-in for ShareSDK (not served on Maven Central): only the members this app calls.
package cn.sharesdk.framework;

/** The signed-in account of a platform; always empty, since no sign-in succeeds without the SDK. */
public class PlatformDb {

    PlatformDb() {
    }

    public String getUserId() {
        return null;
    }

    public String getUserIcon() {
        return null;
    }

    public String getUserName() {
        return null;
    }

    /** The account data as JSON; null, as there is no account. */
    public String exportData() {
        return null;
    }
}
