/*
 * A read-only pair of strings with no setters; a missing value reads as null.
 */
package com.welvenor.baselibrary.data.entity.vip;

/**
 * A membership level: its number (as text) and name.
 */
public class VIPMemberEntity {

    private String level;
    private String name;

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }
}
