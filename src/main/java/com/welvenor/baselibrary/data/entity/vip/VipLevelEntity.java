/*
 * A level and its display name, both strings; either one reads null if never filled in.
 */
package com.welvenor.baselibrary.data.entity.vip;

/**
 * A VIP level to choose from.
 */
public class VipLevelEntity {

    private String level;
    private String name;

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }
}
