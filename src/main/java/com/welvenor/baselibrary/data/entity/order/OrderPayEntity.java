/*
 * Carries one payment through the pay flow. It is Serializable and has setters, so it can be built
 * locally or passed on in serialized form and read back. getShowPrice formats the raw amount with
 * NumberUtils.formatMoney, while getPay_amount returns the string untouched.
 */
package com.welvenor.baselibrary.data.entity.order;

import com.welvenor.baselibrary.utils.NumberUtils;

import java.io.Serializable;

/**
 * A payment to make: its number, amount, deadline and the kind of order (9 group buy).
 */
public class OrderPayEntity implements Serializable {

    private String pay_order_no;
    private String pay_amount;
    /**
     * Kept as a string as received or set; parse it before counting down.
     */
    private String end_time;
    /**
     * An int that stays 0 when never set.
     */
    private int order_type;

    public String getShowPrice() {
        return NumberUtils.formatMoney(pay_amount);
    }

    public String getPay_order_no() {
        return pay_order_no;
    }

    public void setPay_order_no(String pay_order_no) {
        this.pay_order_no = pay_order_no;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }
}
