/*
 * Holds the one text view for a coupon's name. The coupon is the only bindable input, and no
 * setter is declared at this level.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.coupon.GoodsCoupon;

public abstract class CouponNameBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @Bindable
    protected GoodsCoupon coupon;

    protected CouponNameBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }
}
