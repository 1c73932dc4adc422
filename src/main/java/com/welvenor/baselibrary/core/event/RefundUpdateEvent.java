package com.welvenor.baselibrary.core.event;

/**
 * Refunds changed, refund lists and details should reload.
 */
public class RefundUpdateEvent {
}
