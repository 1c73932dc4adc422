/*
 * Coupon read from the server, with two display helpers. getItemTypeValue picks the all-goods or
 * the some-goods label from item_type. couponDate joins the start and end times, each passed
 * through DateUtils.formatDateDots. is_receive is the only field a caller can change after
 * parsing.
 */
package com.welvenor.baselibrary.data.entity.coupon;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.data.entity.BaseEntity;
import com.welvenor.baselibrary.utils.DateUtils;
import com.welvenor.baselibrary.utils.StringUtils;

/**
 * A coupon: sub_price off from min_price up. item_type 0 is good for all goods, any other value
 * for some goods. user_coupon_id is set once the user holds it.
 */
public class GoodsCoupon extends BaseEntity {

    private String id;
    private String user_coupon_id;
    private String name;
    private String receive_name;
    /**
     * Both prices are kept as the server's text.
     */
    private String min_price;
    private String sub_price;
    private int item_type;
    /**
     * Raw int with a setter, so a screen can change it after the reply is parsed.
     */
    private int is_receive;
    private String start_time;
    private String end_time;

    public String getItemTypeValue() {
        // Only 0 gives the all-goods label. Because 0 is also the default when item_type is
        // absent, a missing value reads as all goods.
        return StringUtils.getActivityString(item_type == 0 ? R.string.sharemall_entity_coupon_all_goods : R.string.sharemall_entity_coupon_some_goods);
    }

    /**
     * Validity as "yyyy.MM.dd-yyyy.MM.dd".
     */
    public String couponDate() {
        // Each end is formatted on its own and the two are joined with a hyphen.
        return DateUtils.formatDateDots(start_time) + "-" + DateUtils.formatDateDots(end_time);
    }

    public String getId() {
        return id;
    }

    public String getUser_coupon_id() {
        return user_coupon_id;
    }

    public String getName() {
        return name;
    }

    public String getReceive_name() {
        return receive_name;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getSub_price() {
        return sub_price;
    }

    public int getIs_receive() {
        return is_receive;
    }

    public void setIs_receive(int is_receive) {
        this.is_receive = is_receive;
    }
}
