/*
 * Holds the level as text and an int top-level flag that reads 0 when never filled in, which
 * counts as not the highest level. setNext_level_name replaces the stored name.
 */
package com.welvenor.baselibrary.data.entity.vip;

/**
 * The user's level duties; is_top_level 1 on the highest level.
 */
public class VipDutyEntity {

    private String level;
    private int is_top_level;
    private String next_level_name;

    public String getLevel() {
        return level;
    }

    public int getIs_top_level() {
        return is_top_level;
    }

    public void setNext_level_name(String next_level_name) {
        this.next_level_name = next_level_name;
    }
}
