/*
 * Holds the money-formatted text view for a coupon's price, with the coupon as its bindable input.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.coupon.GoodsCoupon;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

public abstract class CouponPriceBinding2 extends ViewDataBinding {
    @NonNull
    public final MoneyUnitTextView priceView;
    @Bindable
    protected GoodsCoupon coupon;

    protected CouponPriceBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                  MoneyUnitTextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceView = priceView;
    }

    /**
     * Null is allowed by the annotation, so binding code has to handle a missing coupon.
     */
    public abstract void setCoupon(@Nullable GoodsCoupon coupon);
}
