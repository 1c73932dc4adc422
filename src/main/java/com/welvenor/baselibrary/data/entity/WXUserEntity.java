/*
 * Holds one read-only field, unionid, filled by deserialisation.
 */
package com.welvenor.baselibrary.data.entity;

/**
 * The WeChat profile the share SDK exports; only the union id is read.
 */
public class WXUserEntity {

    private String unionid;

    public String getUnionid() {
        return unionid;
    }
}
