/*
 * Describes a gift pack for display. getShowPrice passes the raw price text through formatMoney,
 * inherited from BaseEntity, while getOriginal_price returns its text exactly as stored.
 */
package com.welvenor.baselibrary.data.entity.vip;

import com.welvenor.baselibrary.data.entity.BaseEntity;

/**
 * A VIP gift pack.
 */
public class VIPGiftEntity extends BaseEntity {

    private String title;
    private String img_url;
    private String price;
    private String original_price;

    public String getShowPrice() {
        return formatMoney(price);
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getOriginal_price() {
        return original_price;
    }
}
