/*
 * Gives a subclass the comment input, product picture, star rating and picture list of a comment
 * form, plus an order SKU item and the comment text as bound values.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.sharemall.widget.RatingBarView;

public abstract class CommentEditBinding extends ViewDataBinding {
  public final EditText editContent;

  /**
   * Comment text; setComment is abstract, so the subclass decides how the value is stored and
   * shown.
   */
  protected String commentStr;

  public final ImageView goodPic;

  /**
   * No setter for the order SKU item is declared at this level.
   */
  protected OrderSkusEntity item;

  public final RecyclerView picList;

  public final RatingBarView starRating;

  protected CommentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, ImageView ivGoodPic, RelativeLayout llGood, RatingBarView rbStarServer,
      RecyclerView rvPic, View vLine, View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = etContent;
    this.goodPic = ivGoodPic;
    this.starRating = rbStarServer;
    this.picList = rvPic;
  }

  public abstract void setComment(String comment);
}
