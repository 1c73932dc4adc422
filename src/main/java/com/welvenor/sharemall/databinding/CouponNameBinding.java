/*
 * Abstract data-binding base whose one view is a text view, received as tvCouponName and exposed
 * as the public final field couponInfo; it declares no bound variables.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CouponNameBinding extends ViewDataBinding {

    public final TextView couponInfo;

    protected CouponNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView tvCouponName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponInfo = tvCouponName;
    }
}
