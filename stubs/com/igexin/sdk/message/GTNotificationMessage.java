// Stand-in for the GeTui push SDK (not served on Maven Central): only the members this app calls.
package com.igexin.sdk.message;

/** A notification push message: its text. */
public class GTNotificationMessage {

    private String content;

    /**
     * Nothing in this stub ever sets content, so this always returns null. In the GeTui SDK, the
     * message handed to the service carries the notification's text.
     */
    public String getContent() {
        return content;
    }
}
