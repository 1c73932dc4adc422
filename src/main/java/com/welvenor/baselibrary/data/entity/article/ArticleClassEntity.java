/*
 * Read-only article class: an id, a display name and a picture url, filled by deserialisation and
 * never set in code.
 */
package com.welvenor.baselibrary.data.entity.article;

/**
 * A class of guide articles.
 */
public class ArticleClassEntity {

    private String id;
    private String name;
    private String img_url;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg_url() {
        return img_url;
    }
}
