/*
 * Holds one goods entry of a list. getShowPrice passes the raw price through the inherited
 * formatMoney; every other field is returned as loaded.
 */
package com.welvenor.baselibrary.data.entity.good;

import com.welvenor.baselibrary.data.entity.BaseEntity;

/**
 * Goods as a list shows them. share is what sharing earns; is_add_hand_cart marks goods put
 * in the owner's shop.
 */
public class GoodsListEntity extends BaseEntity {

    private String item_code;
    private String title;
    private String remark;
    private String img_url;
    private String price;
    private String original_price;
    private String share;
    private String stock;
    private String deal_num;
    /**
     * The only field with a setter, so a list can flip this flag in place without replacing the
     * entry.
     */
    private int is_add_hand_cart;

    public String getShowPrice() {
        // Formats price only; original_price and share are returned raw for the caller to format.
        return formatMoney(price);
    }

    public String getItem_code() {
        return item_code;
    }

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getShare() {
        return share;
    }

    public String getStock() {
        return stock;
    }

    public String getDeal_num() {
        return deal_num;
    }

    public int getIs_add_hand_cart() {
        return is_add_hand_cart;
    }

    public void setIs_add_hand_cart(int is_add_hand_cart) {
        this.is_add_hand_cart = is_add_hand_cart;
    }
}
