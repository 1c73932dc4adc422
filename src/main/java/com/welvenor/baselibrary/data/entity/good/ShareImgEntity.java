/*
 * Holds one poster image url, read-only here and null when unset.
 */
package com.welvenor.baselibrary.data.entity.good;

/**
 * A share poster: the url of its image.
 */
public class ShareImgEntity {

    private String share_img;

    public String getShare_img() {
        return share_img;
    }
}
