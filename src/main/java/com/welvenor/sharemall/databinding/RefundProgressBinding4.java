/*
 * Binds a refund progress view. The constructor keeps the refuse-time text and two time texts as
 * final fields, and receives the layout, icons, labels and line views. The refund item is
 * protected and is replaced through the abstract setRefundItem, which a concrete subclass
 * implements to update the views.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.RefundItem;

public abstract class RefundProgressBinding4 extends ViewDataBinding {
  @NonNull
  public final TextView refuseTimeText;

  @NonNull
  public final TextView time1Text;

  @NonNull
  public final TextView time2Text;

  /**
   * Refund data behind the progress view, null until setRefundItem gives a value.
   */
  protected RefundItem mRefundItem;

  protected RefundProgressBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRefundProcess, ImageView ivRefuse, ImageView ivSuccess1,
      ImageView ivSuccess2, TextView tvRefuse, TextView tvRefuseTime, TextView tvSuccess1,
      TextView tvSuccess2, TextView tvTime1, TextView tvTime2, ImageView viewLine,
      ImageView viewLine2, View viewLineProcess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refuseTimeText = tvRefuseTime;
    this.time1Text = tvTime1;
    this.time2Text = tvTime2;
  }

  /**
   * Accepts null, so implementations must bind when no refund item is present.
   */
  public abstract void setRefundItem(@Nullable RefundItem refundItem);
}
