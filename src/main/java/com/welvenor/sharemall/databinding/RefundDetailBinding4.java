/*
 * Abstract binding for a refund detail block that exposes only the update-apply text view and
 * keeps a protected RefundItem for subclasses.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.RefundItem;

public abstract class RefundDetailBinding4 extends ViewDataBinding {
  public final TextView updateApplyText;

  protected RefundItem refundItem;

  protected RefundDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvInfoList, TextView tvRefundDetailsWaitDealCancelApply,
      TextView tvRefundDetailsWaitDealInfo, TextView tvRefundDetailsWaitDealUpdateApply,
      View viewLine) {
    // The info, cancel, wait-info and divider arguments are accepted without being stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.updateApplyText = tvRefundDetailsWaitDealUpdateApply;
  }
}
