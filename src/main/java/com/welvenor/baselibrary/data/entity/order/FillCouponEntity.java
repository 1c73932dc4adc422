/*
 * Wraps SKU items for coupon filling; the accessors expose the buy_data field under the name
 * item_data, and the field starts as an empty list.
 */
package com.welvenor.baselibrary.data.entity.order;

import java.util.ArrayList;
import java.util.List;

public class FillCouponEntity {

    private List<FillSkuItem> buy_data = new ArrayList<>();

    public List<FillSkuItem> getItem_data() {
        return buy_data;
    }

    public void setItem_data(List<FillSkuItem> item_data) {
        this.buy_data = item_data;
    }
}
