/*
 * Read-only guide article with two formatters that turn create_time into short display text.
 */
package com.welvenor.baselibrary.data.entity.article;

import android.text.TextUtils;

import com.welvenor.baselibrary.utils.DateUtils;

import java.util.Date;

/**
 * A guide article. type 1 opens param on the server; other types open url.
 */
public class ArticleListEntity {

    private int type;
    private String title;
    private String remark;
    private String img_url;
    private String param;
    private String url;
    /**
     * Read count kept as the server's text.
     */
    private String read_num;
    private String create_time;

    public String getMMDDDCreate_time() {
        // Parses create_time to milliseconds with DateUtils.parseToMillis and formats it as
        // month-day, so a time on the fifth of March gives "03-05". A null or empty time returns
        // "" and is never parsed.
        return TextUtils.isEmpty(create_time) ? "" : DateUtils.format(new Date(DateUtils.parseToMillis(create_time)), "MM-dd");
    }

    /**
     * Same parse, with hour and minute added, for example "03-05 14:30".
     */
    public String getMMDDHHMMCreate_time() {
        return TextUtils.isEmpty(create_time) ? "" : DateUtils.format(new Date(DateUtils.parseToMillis(create_time)), "MM-dd HH:mm");
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getRemark() {
        return remark;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getParam() {
        return param;
    }

    public String getUrl() {
        return url;
    }

    public String getRead_num() {
        return read_num;
    }
}
