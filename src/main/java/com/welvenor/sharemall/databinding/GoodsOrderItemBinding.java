/*
 * Abstract binding for one goods line in an order. It holds the image, the goods and price
 * containers, and the specification, name, quantity and price texts, with an AbsGoodsDetails slot
 * that subclasses set through setGoodsDetails.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.AbsGoodsDetails;
import com.welvenor.baselibrary.widget.RoundImageView;

public abstract class GoodsOrderItemBinding extends ViewDataBinding {
  public final RoundImageView imageView;

  public final LinearLayout goodLayout;

  public final LinearLayout priceLayout;

  public final TextView specificationText;

  public final TextView nameText;

  public final TextView numText;

  public final TextView priceText;

  protected AbsGoodsDetails goodsDetails;

  protected GoodsOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView ivImage, LinearLayout llGood, LinearLayout llPrice, RelativeLayout rlGoodDetail,
      TextView tvGoodSpecification, TextView tvName, TextView tvNum, TextView tvPrice,
      TextView tvRefundTips) {
    // Only seven of the nine view arguments become fields; the detail RelativeLayout and the
    // refund-tips text are taken but not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = ivImage;
    this.goodLayout = llGood;
    this.priceLayout = llPrice;
    this.specificationText = tvGoodSpecification;
    this.nameText = tvName;
    this.numText = tvNum;
    this.priceText = tvPrice;
  }

  public abstract void setGoodsDetails(AbsGoodsDetails goodsDetails);
}
