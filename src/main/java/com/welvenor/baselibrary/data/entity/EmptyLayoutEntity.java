/*
 * Immutable pair passed to an empty-list view: an image resource id and a caption, both fixed when
 * the object is built.
 */
package com.welvenor.baselibrary.data.entity;

/**
 * What an empty list shows: an image resource and a line of text.
 */
public class EmptyLayoutEntity {

    private int imgRes;
    private String text;

    public EmptyLayoutEntity(int imgRes, String text) {
        this.imgRes = imgRes;
        this.text = text;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getText() {
        return text;
    }
}
