/*
 * Abstract data-binding base for one comment row. The constructor stores six of the given views as
 * public final fields, among them a rating view and a nested image list. The comment item and its
 * position are kept as protected variables for a subclass to bind.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.comment.CommentItem;
import com.welvenor.sharemall.widget.MyRecyclerView;
import com.welvenor.sharemall.widget.RatingBarView;

public abstract class CommentItemBinding3 extends ViewDataBinding {

    public final ImageView headView;
    public final RatingBarView starRatingView;
    public final MyRecyclerView imageRecycler;
    public final TextView contentText;
    public final TextView createTimeText;
    public final TextView usernameText;
    protected CommentItem commentItem;
    /**
     * Position is a boxed Integer, so it is null until an index is set, and unboxing it without a
     * check would throw.
     */
    protected Integer position;

    /**
     * Arguments are assigned to fields by position, so they must come in exactly this order. For
     * example, ivHead becomes headView and rvImg becomes imageRecycler.
     */
    protected CommentItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView ivHead,
                                  RatingBarView rbStarServer,
                                  RelativeLayout rlComment,
                                  MyRecyclerView rvImg,
                                  TextView tvCommentContent,
                                  TextView tvCreateTime,
                                  TextView tvUsername
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = ivHead;
        this.starRatingView = rbStarServer;
        this.imageRecycler = rvImg;
        this.contentText = tvCommentContent;
        this.createTimeText = tvCreateTime;
        this.usernameText = tvUsername;
    }
}
