/*
 * Abstract binding for a refunded goods row. It holds a countdown view, a rounded goods image, and
 * the comma, contact-service, goods-name, quantity and store-name texts, plus protected click
 * listener and RefundItem slots left to subclasses.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.welvenor.baselibrary.data.entity.order.RefundItem;
import com.welvenor.baselibrary.widget.RoundImageView;

public abstract class RefundGoodsBinding2 extends ViewDataBinding {
  public final CountdownView timeView;

  public final RoundImageView imageView;

  public final TextView commaText;

  public final TextView contactServiceText;

  public final TextView goodsNameText;

  public final TextView numText;

  public final TextView storeNameText;

  /**
   * Protected, with no setter declared here, so only subclasses assign the click listener.
   */
  protected View.OnClickListener clickListener;

  protected RefundItem refundItem;

  protected RefundGoodsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView cvTime, RoundImageView ivImage, TextView tvComma, TextView tvContactService,
      TextView tvGoodsName, TextView tvNum, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeView = cvTime;
    this.imageView = ivImage;
    this.commaText = tvComma;
    this.contactServiceText = tvContactService;
    this.goodsNameText = tvGoodsName;
    this.numText = tvNum;
    this.storeNameText = tvStoreName;
  }
}
