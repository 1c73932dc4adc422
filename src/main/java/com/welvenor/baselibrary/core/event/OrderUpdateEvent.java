/*
 * An immutable event. The no-argument form leaves identifier null and status 0, so subscribers
 * must check identifier before treating the event as being about one order.
 */
package com.welvenor.baselibrary.core.event;

/**
 * Orders changed, lists and details showing them should reload. The two-argument form names the
 * order that changed and its new status.
 */
public class OrderUpdateEvent {

    private String identifier;

    private int status;

    public OrderUpdateEvent() {
    }

    public OrderUpdateEvent(String identifier, int status) {
        this.identifier = identifier;
        this.status = status;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getStatus() {
        return status;
    }
}
