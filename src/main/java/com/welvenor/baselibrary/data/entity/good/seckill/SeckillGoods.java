/*
 * Holds one seckill item as read in, with read-only getters; its only derived value is the display
 * price, which passes the raw price string through the inherited formatMoney.
 */
package com.welvenor.baselibrary.data.entity.good.seckill;

import com.welvenor.baselibrary.data.entity.BaseEntity;

/**
 * Goods of a seckill scene; isEnd marks goods sold out or past their scene.
 */
public class SeckillGoods extends BaseEntity {

    private String item_code;
    private String title;
    private String remark;
    private String img_url;
    /**
     * Kept as a raw string with no plain getter; callers read it formatted through getShowPrice.
     */
    private String price;
    private String deal_num;
    private String share_earnings;
    private boolean isEnd;

    /**
     * Named getIsEnd rather than isEnd, so callers refer to it by that name.
     */
    public boolean getIsEnd() {
        return isEnd;
    }

    public String getShowPrice() {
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

    public String getDeal_num() {
        return deal_num;
    }

    public String getShare_earnings() {
        return share_earnings;
    }
}
