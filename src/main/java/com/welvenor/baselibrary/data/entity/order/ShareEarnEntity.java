/*
 * Holds a single total of share earnings as a string, read-only.
 */
package com.welvenor.baselibrary.data.entity.order;

/**
 * What a VIP earns on an order form.
 */
public class ShareEarnEntity {

    private String total_share_earnings;

    public String getTotal_share_earnings() {
        return total_share_earnings;
    }
}
