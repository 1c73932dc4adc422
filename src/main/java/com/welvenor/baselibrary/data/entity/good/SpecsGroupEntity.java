/*
 * Holds one sku and decides, together with the goods' limit data, whether a quantity can be
 * bought.
 */
package com.welvenor.baselibrary.data.entity.good;

import com.welvenor.baselibrary.data.entity.BaseEntity;

/**
 * One sku: a combination of spec values (value_ids), with its own price, stock and picture.
 */
public class SpecsGroupEntity extends BaseEntity {

    private String sku_code;
    private String value_ids;
    private String value_names;
    private String price;
    private String share_earnings;
    private String show_img_url;
    private long stock;

    /**
     * Whether number pieces can be bought: no more than the stock, and within the goods' buy limit
     * counting what the user already bought (a limit of 0 or less means none).
     */
    public boolean enablePlus(GoodsDetailedEntity goods, int number) {
        // Stock is checked first. For example, with stock 3, number 4 fails whatever the limit.
        if (number > stock) {
            return false;
        }
        // goods must be non-null. With limit 5 and buy_num 3, number 2 passes (5) and number 3
        // fails (6). With limit 0, only the stock matters.
        return goods.getBuy_limit() <= 0 || number + goods.getBuy_num() <= goods.getBuy_limit();
    }

    public String getSku_code() {
        return sku_code;
    }

    public String getValue_ids() {
        return value_ids;
    }

    public String getValue_names() {
        return value_names;
    }

    public String getPrice() {
        return price;
    }

    public String getShare_earnings() {
        return share_earnings;
    }

    public String getShow_img_url() {
        return show_img_url;
    }

    public long getStock() {
        return stock;
    }
}
