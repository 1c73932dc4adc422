/*
 * Immutable pair of a sku code and its quantity, with the quantity kept as a string.
 */
package com.welvenor.baselibrary.data.entity.order;

/**
 * A sku and how many of it.
 */
public class FillSkuItem {

    private String sku_code;
    private String num;

    public FillSkuItem(String sku_code, String num) {
        this.sku_code = sku_code;
        this.num = num;
    }
}
