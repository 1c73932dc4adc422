/*
 * An order record with its number, state name, time, an int sub_num, the earnings as text and the
 * order's lines as OrderSkusEntity items. Only getters are offered.
 */
package com.welvenor.baselibrary.data.entity.vip;

import com.welvenor.baselibrary.data.entity.BaseEntity;
import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;

import java.util.List;

/**
 * An order of a follower, with what it earns the VIP.
 */
public class VipOrderItem extends BaseEntity {

    private String order_no;
    private String status_name;
    private String create_time;
    private int sub_num;
    private String sub_share_earnings;
    /**
     * getSkus returns the list itself, or null if it was never filled in, so callers must check
     * for null before iterating.
     */
    private List<OrderSkusEntity> skus;

    public String getOrder_no() {
        return order_no;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getSub_num() {
        return sub_num;
    }

    public String getSub_share_earnings() {
        return sub_share_earnings;
    }

    public List<OrderSkusEntity> getSkus() {
        return skus;
    }
}
