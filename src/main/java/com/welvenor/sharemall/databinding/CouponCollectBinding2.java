/*
 * Gives access to a coupon RecyclerView and two text views through final fields set once in the
 * constructor. Callers fill the list and the get and received labels through these references.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CouponCollectBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView couponList;

  @NonNull
  public final TextView couponGetText;

  @NonNull
  public final TextView couponReceivedText;

  protected CouponCollectBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCouponCollect, TextView tvCouponGet, TextView tvCouponReceived) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponList = rvCouponCollect;
    this.couponGetText = tvCouponGet;
    this.couponReceivedText = tvCouponReceived;
  }
}
