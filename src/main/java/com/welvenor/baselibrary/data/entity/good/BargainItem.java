/*
 * Holds one bargain offer as plain strings read through getters. Only the id and the two prices
 * have setters, which BargainOrderEntity.convertToGoods uses to build the BargainItem of an order
 * line.
 */
package com.welvenor.baselibrary.data.entity.good;

import com.welvenor.baselibrary.data.entity.BaseEntity;

/**
 * A bargain offer: goods cut from start_price down to end_price until end_time (server time
 * now_time).
 */
public class BargainItem extends BaseEntity {

    private String bargain_id;
    private String item_id;
    private String title;
    private String remark;
    private String img_url;
    private String stock;
    private String start_price;
    /**
     * When the goods are a bargain and carry this item, GoodsDetailedEntity.getRealPrice reports
     * this value in place of the goods' own price.
     */
    private String end_price;
    private String end_time;
    private String now_time;

    /**
     * On an order line built by BargainOrderEntity.convertToGoods, this holds the id of the user's
     * bargain order.
     */
    public String getBargain_id() {
        return bargain_id;
    }

    public void setBargain_id(String bargain_id) {
        this.bargain_id = bargain_id;
    }

    public String getItem_id() {
        return item_id;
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

    public String getStock() {
        return stock;
    }

    public String getStart_price() {
        return start_price;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    public String getEnd_price() {
        return end_price;
    }

    public void setEnd_price(String end_price) {
        this.end_price = end_price;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getNow_time() {
        return now_time;
    }
}
