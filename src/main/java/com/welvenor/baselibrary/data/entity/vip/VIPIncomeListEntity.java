/*
 * One income entry of three text values, read through getters only. Nothing here assigns them, so
 * an unfilled field reads null and the amount stays unformatted text.
 */
package com.welvenor.baselibrary.data.entity.vip;

import com.welvenor.baselibrary.data.entity.BaseEntity;

/**
 * A line of the income record.
 */
public class VIPIncomeListEntity extends BaseEntity {

    private String title;
    private String amount;
    private String create_time;

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreate_time() {
        return create_time;
    }
}
