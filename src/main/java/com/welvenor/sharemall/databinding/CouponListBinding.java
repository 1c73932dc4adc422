/*
 * Abstract binding for a coupon list layout, holding a get-all image and a MaxHeightRecyclerView
 * for the coupons; a subclass passes both views in, and the constructor stores them after
 * ViewDataBinding is set up.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.widget.MaxHeightRecyclerView;

public abstract class CouponListBinding extends ViewDataBinding {
  public final ImageView getAllImage;

  public final MaxHeightRecyclerView couponList;

  protected CouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView getAllImage, MaxHeightRecyclerView couponList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getAllImage = getAllImage;
    this.couponList = couponList;
  }
}
