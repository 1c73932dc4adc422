/*
 * Read-only notice message with the same two create_time formatters as the article list. A nested
 * bean holds the picture to show.
 */
package com.welvenor.baselibrary.data.entity.article;

import android.text.TextUtils;

import com.welvenor.baselibrary.utils.DateUtils;

import java.util.Date;

/**
 * A message of the notice list. link_type 2 and 3 open url in a web page.
 */
public class ShopCartArticleEntity {

    private String title;
    private String remark;
    private String url;
    private String create_time;
    /**
     * Raw int read flag; this class does not interpret it.
     */
    private int is_read;
    /**
     * Kept raw; this class does not branch on it.
     */
    private int link_type;
    private String read_num;
    private NoticeBean notice;

    public String getMMDDDCreate_time() {
        // A null or empty time gives ""; otherwise the time is parsed and shown as month-day.
        return TextUtils.isEmpty(create_time) ? "" : DateUtils.format(new Date(DateUtils.parseToMillis(create_time)), "MM-dd");
    }

    /**
     * Same as above, with hour and minute added.
     */
    public String getMMDDHHMMCreate_time() {
        return TextUtils.isEmpty(create_time) ? "" : DateUtils.format(new Date(DateUtils.parseToMillis(create_time)), "MM-dd HH:mm");
    }

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public String getUrl() {
        return url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getIs_read() {
        return is_read;
    }

    public int getLink_type() {
        return link_type;
    }

    public String getRead_num() {
        return read_num;
    }

    public NoticeBean getNotice() {
        return notice;
    }

    /**
     * Wraps the notice picture; notice stays null when the reply has no notice object.
     */
    public static class NoticeBean {

        private String show_img;

        public String getShow_img() {
            return show_img;
        }
    }
}
