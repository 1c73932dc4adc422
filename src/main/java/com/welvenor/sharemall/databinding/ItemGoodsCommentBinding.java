/*
 * Abstract holder for the views of a comment row and two bindable values, the comment and a click
 * listener. Subclasses pass in the mapped views and the local field count, and set the protected
 * fields from their own setters.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.comment.GoodsComment;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.widget.RatingBarView;

/**
 * Base for the goods-comment summary row: three comment pictures, the comment block, its star
 * rating and the comment text.
 */
public abstract class ItemGoodsCommentBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView ivCommentPic1;
    @NonNull
    public final RoundImageView ivCommentPic2;
    @NonNull
    public final RoundImageView ivCommentPic3;
    @NonNull
    public final LinearLayout llComment;
    @NonNull
    public final RatingBarView rbStarServer;
    @NonNull
    public final TextView tvComment;
    /**
     * The comment whose pictures, rating and text a subclass shows. It is null until set.
     */
    @Bindable
    protected GoodsComment comment;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The views arrive already cast from the mapped array and are stored as final fields, so they
     * never change for the life of the binding.
     */
    protected ItemGoodsCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RoundImageView ivCommentPic1, RoundImageView ivCommentPic2, RoundImageView ivCommentPic3,
                                      LinearLayout llComment, RatingBarView rbStarServer, TextView tvComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCommentPic1 = ivCommentPic1;
        this.ivCommentPic2 = ivCommentPic2;
        this.ivCommentPic3 = ivCommentPic3;
        this.llComment = llComment;
        this.rbStarServer = rbStarServer;
        this.tvComment = tvComment;
    }
}
