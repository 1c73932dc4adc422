/*
 * Built in code: the order number is set once, and each sku's CommentItemEntity is added to the
 * list, which starts empty.
 */
package com.welvenor.baselibrary.data.entity.comment;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments of one order, sent together.
 */
public class MuchCommentEntity {

    private String order_no;
    private List<CommentItemEntity> list = new ArrayList<>();

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public List<CommentItemEntity> getList() {
        return list;
    }
}
