/*
 * Abstract binding for a goods row with a RoundImageView, a name text and a MoneyUnitTextView
 * price, driven by a VIPGiftEntity and the row's position. Both values are protected fields that a
 * subclass fills; the constructor only stores the three views.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VIPGiftEntity;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

/**
 * Binding for a VIP gift goods row; position is a boxed Integer and may be null.
 */
public abstract class GoodsPriceItemBinding extends ViewDataBinding {
  public final RoundImageView goodImage;

  public final TextView goodName;

  public final MoneyUnitTextView goodPrice;

  /**
   * Starts null, because the constructor never sets it.
   */
  protected VIPGiftEntity vipGift;

  protected Integer position;

  protected GoodsPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView goodImage, TextView goodName, MoneyUnitTextView goodPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodImage = goodImage;
    this.goodName = goodName;
    this.goodPrice = goodPrice;
  }
}
