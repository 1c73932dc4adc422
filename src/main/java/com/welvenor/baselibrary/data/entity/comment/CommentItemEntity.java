/*
 * Outgoing comment built in code. The constructor fixes the id, a screen sets the stars, text and
 * pictures, and MuchCommentEntity collects one of these per sku.
 */
package com.welvenor.baselibrary.data.entity.comment;

import java.util.ArrayList;
import java.util.List;

/**
 * The comment the user writes on one bought sku; id is the order sku id.
 */
public class CommentItemEntity {

    private String id;
    /**
     * Stays 0 until setStars is called.
     */
    private int stars;
    private String comment;
    /**
     * Starts empty, so pictures can be added through getImg_urls without a null check; setImg_urls
     * replaces the whole list.
     */
    private List<String> img_urls = new ArrayList<>();

    public CommentItemEntity(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<String> getImg_urls() {
        return img_urls;
    }

    public void setImg_urls(List<String> img_urls) {
        this.img_urls = img_urls;
    }
}
