/*
 * Abstract binding for a comment row that exposes three RoundImageViews and a text view as final
 * fields. It also keeps a click listener and a CommentEntity in protected fields for subclasses.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.CommentEntity;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.widget.RatingBarView;

public abstract class CommentItemBinding extends ViewDataBinding {

    protected View.OnClickListener clickListener;
    protected CommentEntity comment;

    public final TextView commentText;
    public final RoundImageView evaluateImage1;
    public final RoundImageView evaluateImage2;
    public final RoundImageView evaluateImage3;

    /**
     * Images map in order, ivE1 to evaluateImage1 through ivE3 to evaluateImage3, and tvComment
     * becomes commentText.
     */
    protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RoundImageView ivE1, RoundImageView ivE2, RoundImageView ivE3,
                                 RatingBarView rbStarServer, TextView tvComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.evaluateImage1 = ivE1;
        this.evaluateImage2 = ivE2;
        this.evaluateImage3 = ivE3;
        this.commentText = tvComment;
    }

}
