/*
 * Carries the payment error code in a public field that the constructor sets.
 */
package com.welvenor.baselibrary.core.event;

/**
 * The result of a WeChat payment; errCode 0 is success.
 */
public class PayResultEvent {

    public int errCode;

    public PayResultEvent(int errCode) {
        this.errCode = errCode;
    }
}
