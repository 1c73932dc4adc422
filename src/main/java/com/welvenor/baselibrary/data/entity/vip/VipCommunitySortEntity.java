/*
 * Mutable filter state: each getter and setter pair holds one bound as text, and push_uids holds
 * the ids a notice goes to. The class is Serializable so the whole filter can go into a Bundle,
 * which also needs the list it holds to be serializable.
 */
package com.welvenor.baselibrary.data.entity.vip;

import java.io.Serializable;
import java.util.List;

/**
 * The filter of the member list, and the members a notice goes to.
 */
public class VipCommunitySortEntity implements Serializable {

    private String level;
    /**
     * The setters store any text, so keeping each minimum at or below its maximum, and keeping the
     * text numeric, is up to the caller.
     */
    private String min_order_amount;
    private String max_order_amount;
    private String min_order_num;
    private String max_order_num;
    /**
     * Null until setPush_uids is called; a null list is stored and returned as is.
     */
    private List<String> push_uids;

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getMin_order_amount() {
        return min_order_amount;
    }

    public void setMin_order_amount(String min_order_amount) {
        this.min_order_amount = min_order_amount;
    }

    public String getMax_order_amount() {
        return max_order_amount;
    }

    public void setMax_order_amount(String max_order_amount) {
        this.max_order_amount = max_order_amount;
    }

    public String getMin_order_num() {
        return min_order_num;
    }

    public void setMin_order_num(String min_order_num) {
        this.min_order_num = min_order_num;
    }

    public String getMax_order_num() {
        return max_order_num;
    }

    public void setMax_order_num(String max_order_num) {
        this.max_order_num = max_order_num;
    }

    public List<String> getPush_uids() {
        return push_uids;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here as well.
     */
    public void setPush_uids(List<String> push_uids) {
        this.push_uids = push_uids;
    }
}
