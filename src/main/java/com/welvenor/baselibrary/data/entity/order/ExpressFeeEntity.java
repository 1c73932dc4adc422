/*
 * Holds the freight answer for an order form: one freight entry per shop id, plus the skus that
 * cannot be delivered.
 */
package com.welvenor.baselibrary.data.entity.order;

import java.util.List;

/**
 * Freight of an order form per shop, and the skus that cannot be sent to the address.
 */
public class ExpressFeeEntity {

    private List<FreightBean> freight_list;
    /**
     * Has no initializer, so it is null unless filled in.
     */
    private List<String> limit_items;

    public List<FreightBean> getFreight_list() {
        return freight_list;
    }

    public List<String> getLimit_items() {
        return limit_items;
    }

    public static class FreightBean {

        private String shop_id;
        /**
         * Kept as a string; parse or format it before using it in sums or display.
         */
        private String freight;

        public String getShop_id() {
            return shop_id;
        }

        public String getFreight() {
            return freight;
        }
    }
}
