/*
 * Holds a store's introduction text, its hand_shop_id and a list of banner strings.
 */
package com.welvenor.baselibrary.data.entity.vip;

import java.util.List;

public class VipStoreInfo {

    private String introduction;
    private String hand_shop_id;
    private List<String> shop_banner;

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getHand_shop_id() {
        return hand_shop_id;
    }

    public void setHand_shop_id(String hand_shop_id) {
        this.hand_shop_id = hand_shop_id;
    }

    /**
     * Hands back the stored list itself, so edits by the caller change this object too; it is null
     * until setShop_banner runs.
     */
    public List<String> getShop_banner() {
        return shop_banner;
    }

    public void setShop_banner(List<String> shop_banner) {
        this.shop_banner = shop_banner;
    }
}
