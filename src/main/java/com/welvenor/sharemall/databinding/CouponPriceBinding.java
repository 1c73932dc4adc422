/*
 * Declares the data binding for a coupon price cell: it holds a GoodsCoupon and its position and
 * exposes the MoneyUnitTextView price view.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.coupon.GoodsCoupon;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

public abstract class CouponPriceBinding extends ViewDataBinding {

    /**
     * Boxed Integer, so the position can be null until a subclass sets it.
     */
    protected Integer position;
    protected GoodsCoupon coupon;

    public final MoneyUnitTextView tvPrice;

    protected CouponPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llCollect, MoneyUnitTextView mutvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The price view arrives as mutvPrice and is kept as tvPrice.
        this.tvPrice = mutvPrice;
    }

}
