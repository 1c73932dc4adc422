/*
 * Read-only summary of the comments of a goods item.
 */
package com.welvenor.baselibrary.data.entity.comment;

import com.welvenor.baselibrary.data.entity.BaseEntity;

import java.util.List;

/**
 * The comment block of a goods detail: total, good rate and the first comments.
 */
public class GoodsComment extends BaseEntity {

    private String total_count;
    private String rate;
    private List<CommentItem> comment_list;

    public boolean isCommentEmpty() {
        // Returns true for a missing list and for an empty one, so when it returns false the list
        // is non-null and has at least one entry.
        return comment_list == null || comment_list.isEmpty();
    }

    public String getTotal_count() {
        return total_count;
    }

    public String getRate() {
        return rate;
    }

    public List<CommentItem> getComment_list() {
        return comment_list;
    }
}
