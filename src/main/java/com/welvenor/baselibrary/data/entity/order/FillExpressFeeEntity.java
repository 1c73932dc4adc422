/*
 * Builds a freight request: callers set the address and add FillSkuItem entries to the list that
 * getSku_data returns, since the list has no setter.
 */
package com.welvenor.baselibrary.data.entity.order;

import java.util.ArrayList;
import java.util.List;

/**
 * Request of the freight of an order form: the address and the skus with their numbers. buy is
 * not sent; it remembers that the form may be submitted.
 */
public class FillExpressFeeEntity {

    private String address_id;
    /**
     * Starts empty so that items can be added right away through getSku_data.
     */
    private List<FillSkuItem> sku_data = new ArrayList<>();
    /**
     * Marked transient, so serializers that honour it, such as Java serialization and Gson by
     * default, leave it out of the output.
     */
    private transient boolean buy;

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public List<FillSkuItem> getSku_data() {
        return sku_data;
    }

    public boolean isBuy() {
        return buy;
    }

    public void setBuy(boolean buy) {
        this.buy = buy;
    }
}
