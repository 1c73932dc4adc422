/*
 * Groups the goods of one shop with its remark and postage, and carries three float sums that the
 * caller writes in. It is Serializable and has setters throughout, so it can be filled, passed on
 * in serialized form and updated as the form changes.
 */
package com.welvenor.baselibrary.data.entity.shopcar;

import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The goods of one shop in the cart or on the order form. postage is the shop's freight, the
 * sums are worked out by the order form.
 */
public class ShopCartEntity implements Serializable {

    private StoreEntity shop;
    private List<GoodsDetailedEntity> list;
    private String remark;
    /**
     * A string as received or set; it is not parsed here.
     */
    private String postage;
    /**
     * The three sums are written by callers only and stay 0 until set.
     */
    private float sumPrice;
    private float availableSumPrice;
    private float disabledSumPrice;

    public StoreEntity getShop() {
        return shop;
    }

    public void setShop(StoreEntity shop) {
        this.shop = shop;
    }

    public List<GoodsDetailedEntity> getList() {
        return list;
    }

    public void setList(List<GoodsDetailedEntity> list) {
        this.list = list;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public void setSumPrice(float sumPrice) {
        this.sumPrice = sumPrice;
    }

    public void setAvailableSumPrice(float availableSumPrice) {
        this.availableSumPrice = availableSumPrice;
    }

    public void setDisabledSumPrice(float disabledSumPrice) {
        this.disabledSumPrice = disabledSumPrice;
    }
}
