/*
 * Keeps the title, price and remark views of a bargain item row, and a bargain item that a
 * subclass fills in and binds to them.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.BargainItem;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

public abstract class BargainItemBinding6 extends ViewDataBinding {
  public final GoodsTitleSkinTextView name;

  /**
   * Bound item; no setter is declared at this level, so a subclass has to supply one.
   */
  protected BargainItem bargainItem;

  public final MoneyUnitTextView price;

  public final TextView remark;

  protected BargainItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flImage, TextView tvLabel, GoodsTitleSkinTextView tvName,
      MoneyUnitTextView tvPrice, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = tvName;
    this.price = tvPrice;
    this.remark = tvRemark;
  }
}
