/*
 * Holds the signed fields of a WeChat payment request as read in, with read-only getters for
 * handing them on.
 */
package com.welvenor.baselibrary.data.entity.order;

import com.google.gson.annotations.SerializedName;

/**
 * The signed WeChat payment request of an order.
 */
public class WXPayData {

    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    @SerializedName("package")
    private String packageValue;

    public String getPackageValue() {
        return packageValue;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
