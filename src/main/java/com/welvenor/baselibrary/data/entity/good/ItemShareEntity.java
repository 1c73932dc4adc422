/*
 * Holds the two strings a mini-program share needs. Both are read-only here and null when unset.
 */
package com.welvenor.baselibrary.data.entity.good;

/**
 * A mini-program share of goods: the mini program id and the page path.
 */
public class ItemShareEntity {

    private String appid;
    private String url;

    public String getAppid() {
        return appid;
    }

    public String getUrl() {
        return url;
    }
}
