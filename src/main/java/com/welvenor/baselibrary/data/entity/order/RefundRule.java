/*
 * Read-only limits for an after-sale request: the maximum amount as a string, a has_freight int
 * flag and the freight amount, all as received.
 */
package com.welvenor.baselibrary.data.entity.order;

/**
 * What an after-sale of a sku may ask back: the highest amount and whether freight is included.
 */
public class RefundRule {

    private String max_refund_price;
    private int has_freight;
    private String freight;

    public String getMax_refund_price() {
        return max_refund_price;
    }

    public int getHas_freight() {
        return has_freight;
    }

    public String getFreight() {
        return freight;
    }
}
