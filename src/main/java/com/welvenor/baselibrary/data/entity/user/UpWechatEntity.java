/*
 * Read-only card of the inviter: nickname, WeChat id and an image url; it is Serializable so it
 * can be passed on whole.
 */
package com.welvenor.baselibrary.data.entity.user;

import java.io.Serializable;

/**
 * The inviter's WeChat card.
 */
public class UpWechatEntity implements Serializable {

    private String nickname;
    private String wechat;
    private String wechat_img;

    public String getNickname() {
        return nickname;
    }

    public String getWechat() {
        return wechat;
    }

    public String getWechat_img() {
        return wechat_img;
    }
}
