/*
 * Read-only shop data filled by deserialisation. The three counts are ints that default to 0 when
 * the reply leaves them out.
 */
package com.welvenor.baselibrary.data.entity;

/**
 * A shop. forbidden marks a shop that can no longer sell.
 */
public class StoreEntity extends BaseEntity {

    private String id;
    private String name;
    private String logo_url;
    private String img_url;
    private String c_name;
    /**
     * Shop description as rich text, left as it is for the view to render.
     */
    private String rich_text;
    /**
     * A flag kept as a raw int; this class does not interpret it.
     */
    private int is_collection;
    private int sum_collection;
    private int sum_item;
    /**
     * Stays false unless the server sends true, so a shop the reply does not mark can sell.
     */
    private boolean forbidden;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getC_name() {
        return c_name;
    }

    public String getRich_text() {
        return rich_text;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public int getSum_collection() {
        return sum_collection;
    }

    public int getSum_item() {
        return sum_item;
    }

    public boolean isForbidden() {
        return forbidden;
    }
}
