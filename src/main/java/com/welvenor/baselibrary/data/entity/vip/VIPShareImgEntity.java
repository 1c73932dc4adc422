/*
 * Two strings read through getters only; a poster or code that was never filled in comes back as
 * null.
 */
package com.welvenor.baselibrary.data.entity.vip;

/**
 * The VIP invitation poster and the invitation code on it.
 */
public class VIPShareImgEntity {

    private String img_url;
    private String invite_code;

    public String getImg_url() {
        return img_url;
    }

    public String getInvite_code() {
        return invite_code;
    }
}
