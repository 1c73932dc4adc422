/*
 * Abstract binding for an order SKU row with an optional refund area: it nests a
 * GoodsOrderItemBinding for the goods and adds refund layouts and a refund text. showRefund is a
 * boxed Boolean, so it may be null, and it is set through the abstract setShowRefund.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;

public abstract class OrderSkuRefundBinding extends ViewDataBinding {
  protected OrderSkusEntity orderSku;

  protected Boolean showRefund;

  protected View.OnClickListener clickListener;

  public final GoodsOrderItemBinding goodsInclude;

  public final LinearLayout goodLayout;

  public final LinearLayout refundLayout;

  public final TextView refundText;

  protected OrderSkuRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GoodsOrderItemBinding goodsInclude, LinearLayout goodLayout, LinearLayout refundLayout,
      TextView refundText, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsInclude = goodsInclude;
    // Registers the nested binding right after storing it, so the nested binding's rebind requests
    // are routed through this binding.
    setContainedBinding(this.goodsInclude);
    this.goodLayout = goodLayout;
    this.refundLayout = refundLayout;
    this.refundText = refundText;
  }

  public abstract void setShowRefund(Boolean showRefund);
}
