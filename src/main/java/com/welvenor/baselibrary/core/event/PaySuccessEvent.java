package com.welvenor.baselibrary.core.event;

/**
 * An order was paid.
 */
public class PaySuccessEvent {
}
