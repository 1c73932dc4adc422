/*
 * Holds one carousel entry, a head_url string and a text string, set and read only through plain
 * accessors with no checks or defaults.
 */
package com.welvenor.baselibrary.data.entity.vip;

public class VIPCarouseEntity {

    private String head_url;
    private String text;

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
