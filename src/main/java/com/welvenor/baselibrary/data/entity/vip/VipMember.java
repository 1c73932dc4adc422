/*
 * One community member as a set of values: identity, level name, counts and amounts kept as text,
 * labels and three times. Only nickname has a setter, so it is the one value code here can change
 * once the object is filled; every other field is read-only through its getter.
 */
package com.welvenor.baselibrary.data.entity.vip;

import com.welvenor.baselibrary.data.entity.BaseEntity;

import java.util.List;

/**
 * A follower or member of the VIP's community, with their orders and labels.
 */
public class VipMember extends BaseEntity {

    private String uid;
    private String nickname;
    private String head_url;
    private String level_name;
    /**
     * An int flag that reads 0 when never filled in.
     */
    private int is_new;
    /**
     * num, amount, order_num and order_amount are all strings, so totals or comparisons need
     * parsing first.
     */
    private String num;
    private String amount;
    private String order_num;
    private String order_amount;
    /**
     * getLabel returns this list itself, or null, so a caller that changes the returned list
     * changes the member.
     */
    private List<String> label;
    private String bind_time;
    private String upgrade_time;
    private String create_time;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getLevel_name() {
        return level_name;
    }

    public int getIs_new() {
        return is_new;
    }

    public String getNum() {
        return num;
    }

    public String getAmount() {
        return amount;
    }

    public String getOrder_num() {
        return order_num;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public List<String> getLabel() {
        return label;
    }

    public String getBind_time() {
        return bind_time;
    }

    public String getUpgrade_time() {
        return upgrade_time;
    }

    public String getCreate_time() {
        return create_time;
    }
}
