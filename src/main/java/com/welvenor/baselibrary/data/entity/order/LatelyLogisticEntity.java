/*
 * Holds only the text of the newest delivery step, read-only.
 */
package com.welvenor.baselibrary.data.entity.order;

/**
 * The latest step of an order's delivery.
 */
public class LatelyLogisticEntity {

    private String message;

    public String getMessage() {
        return message;
    }
}
