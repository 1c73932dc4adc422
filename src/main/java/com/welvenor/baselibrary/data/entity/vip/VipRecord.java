/*
 * One balance record line of four strings with getters only. amount comes back as stored text,
 * with no formatting applied.
 */
package com.welvenor.baselibrary.data.entity.vip;

/**
 * A line of the balance record.
 */
public class VipRecord {

    private String title;
    private String order_no;
    private String amount;
    private String update_time;

    public String getTitle() {
        return title;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getAmount() {
        return amount;
    }

    public String getUpdate_time() {
        return update_time;
    }
}
