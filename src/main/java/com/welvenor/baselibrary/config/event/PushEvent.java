package com.welvenor.baselibrary.config.event;

/**
 * A web page notified the app of a push (notifyPush with type 1).
 */
public class PushEvent {
}
