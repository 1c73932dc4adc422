/*
 * A Gson-filled holder that extends BaseJump and inherits its fields. The one-argument constructor
 * builds a banner from an image URL alone, leaving every other field at its default.
 */
package com.welvenor.baselibrary.data.entity;

/**
 * A banner or splash advert. sw switches the splash advert on; seconds is its countdown.
 */
public class BannerEntity extends BaseJump {

    private String img_url;
    private String name;
    private String remark;
    private int seconds;
    /**
     * sw defaults to false, so a reply without it leaves the splash advert off.
     */
    private boolean sw;
    private String home_color;

    public BannerEntity() {
    }

    public BannerEntity(String img_url) {
        this.img_url = img_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getSeconds() {
        return seconds;
    }

    public boolean isSw() {
        return sw;
    }

    public String getHome_color() {
        return home_color;
    }
}
