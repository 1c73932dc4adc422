/*
 * Read-only view of a followed shop: its name, logo url and item count, with the count kept as a
 * string.
 */
package com.welvenor.baselibrary.data.entity.user;

/**
 * A shop the user follows.
 */
public class MineCollectionStoreEntity {

    private String name;
    private String logo_url;
    private String sum_item;

    public String getName() {
        return name;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public String getSum_item() {
        return sum_item;
    }
}
