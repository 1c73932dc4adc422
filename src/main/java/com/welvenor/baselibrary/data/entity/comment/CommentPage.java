/*
 * Adds the two counts to the generic page; the inherited list holds CommentItem entries, and both
 * counts are text that stays null when absent.
 */
package com.welvenor.baselibrary.data.entity.comment;

import com.welvenor.baselibrary.data.entity.PageEntity;

/**
 * A page of comments plus the counts of all comments and of those with pictures.
 */
public class CommentPage extends PageEntity<CommentItem> {

    private String sum_comment_num;
    private String pic_comment_num;

    public String getSum_comment_num() {
        return sum_comment_num;
    }

    public String getPic_comment_num() {
        return pic_comment_num;
    }
}
