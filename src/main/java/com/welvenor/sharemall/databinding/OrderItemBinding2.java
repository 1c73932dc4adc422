/*
 * Abstract binding for one order row: it shows a goods image, name, spec, quantity, price and
 * group tag, a countdown inside a time layout, and two function text views, all driven by an
 * OrderItemEntity and an OrderSkusEntity. Each entity comes in through its own abstract setter,
 * while the click listener sits in a protected field with no setter declared here. The constructor
 * runs ViewDataBinding setup and stores the eleven views the class exposes.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.OrderItemEntity;
import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.widget.FixCountdownView;
import com.welvenor.sharemall.widget.GoodsTitleNormalTextView;

public abstract class OrderItemBinding2 extends ViewDataBinding {
  public final FixCountdownView countdownView;

  public final RoundImageView image;

  public final LinearLayout goodLayout;

  public final LinearLayout timeLayout;

  public final TextView specText;

  public final TextView groupTagText;

  public final GoodsTitleNormalTextView nameText;

  public final TextView numText;

  public final TextView functionText;

  public final TextView functionGroupText;

  public final TextView priceText;

  /**
   * Null until a subclass assigns it.
   */
  protected View.OnClickListener clickListener;

  protected OrderItemEntity orderItem;

  protected OrderSkusEntity orderSku;

  protected OrderItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FixCountdownView countdownView, RoundImageView image, LinearLayout goodLayout,
      LinearLayout llPrice, LinearLayout timeLayout, RelativeLayout rlGoodDetail,
      TextView specText, TextView groupTagText, GoodsTitleNormalTextView nameText,
      TextView numText, TextView functionText, TextView functionGroupText, TextView priceText,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownView = countdownView;
    this.image = image;
    this.goodLayout = goodLayout;
    this.timeLayout = timeLayout;
    this.specText = specText;
    this.groupTagText = groupTagText;
    this.nameText = nameText;
    this.numText = numText;
    this.functionText = functionText;
    this.functionGroupText = functionGroupText;
    this.priceText = priceText;
  }

  /**
   * Public entry point for the order entity; because the field is protected, code outside
   * subclasses and this package must go through here.
   */
  public abstract void setOrderItem(OrderItemEntity orderItem);

  /**
   * Separate from setOrderItem, so the order and its SKU are supplied by two calls.
   */
  public abstract void setOrderSku(OrderSkusEntity orderSku);
}
