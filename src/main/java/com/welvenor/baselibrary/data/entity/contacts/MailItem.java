/*
 * A message that is also a jump: it inherits type, param and jump from BaseJump, so one object
 * both shows the message and opens what it links to.
 */
package com.welvenor.baselibrary.data.entity.contacts;

import android.text.TextUtils;

import com.welvenor.baselibrary.utils.DateUtils;

import java.util.Date;

import com.welvenor.baselibrary.data.entity.BaseJump;

/**
 * A message of a message box; its jump opens what the message is about.
 */
public class MailItem extends BaseJump {

    private String title;
    private String content;
    private String img_url;
    private String create_time;
    private int is_read;

    public String getMMDDDCreate_time() {
        // A null or empty create_time gives ""; otherwise the time is parsed to milliseconds and
        // shown as month-day, for example "03-05".
        return TextUtils.isEmpty(create_time) ? "" : DateUtils.format(new Date(DateUtils.parseToMillis(create_time)), "MM-dd");
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getIs_read() {
        return is_read;
    }

    /**
     * Lets a screen change the read flag locally without reloading the list.
     */
    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }
}
