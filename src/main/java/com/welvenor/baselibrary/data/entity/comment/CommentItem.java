/*
 * Read-only comment as the server returns it; it implements Serializable. Every field is text
 * except the list of picture urls.
 */
package com.welvenor.baselibrary.data.entity.comment;

import java.io.Serializable;
import java.util.List;

/**
 * A buyer's comment on goods; stars is the rating as text, shop_comment the shop's reply.
 */
public class CommentItem implements Serializable {

    private String nickname;
    private String head_url;
    private String comment;
    /**
     * Text rather than a number, so a caller that draws stars must parse it.
     */
    private String stars;
    private String sku_name;
    private String create_time;
    private String shop_comment;
    /**
     * Null when the reply leaves the field out.
     */
    private List<String> img_urls;

    public String getNickname() {
        return nickname;
    }

    public String getHead_url() {
        return head_url;
    }

    public String getComment() {
        return comment;
    }

    public String getStars() {
        return stars;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getShop_comment() {
        return shop_comment;
    }

    public List<String> getImg_urls() {
        return img_urls;
    }
}
