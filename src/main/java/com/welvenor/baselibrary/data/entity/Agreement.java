/*
 * A read-only holder filled by Gson; with no setters, title, content and param come only from
 * parsing.
 */
package com.welvenor.baselibrary.data.entity;

/**
 * A server text page: either inline HTML content or a param path relative to the base url.
 */
public class Agreement {

    private String title;
    private String content;
    private String param;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getParam() {
        return param;
    }
}
