/*
 * Holds a group-buy category as read in: an id and a name, both read-only.
 */
package com.welvenor.baselibrary.data.entity.good.groupon;

/**
 * A group-buy category.
 */
public class GrouponCategory {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
