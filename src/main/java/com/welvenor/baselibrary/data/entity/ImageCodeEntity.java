/*
 * Read-only captcha reply: the image url to load and the sign to send back with the code the user
 * types.
 */
package com.welvenor.baselibrary.data.entity;

/**
 * A captcha image: its url and the sign to send back with the typed code.
 */
public class ImageCodeEntity {

    private String url;
    private String sign;

    public String getUrl() {
        return url;
    }

    public String getSign() {
        return sign;
    }
}
