/*
 * Abstract binding that exposes a FlexboxLayout and a LinearLayout as final fields, with a
 * protected click listener left for subclasses.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class CouponFlexBinding extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    public final FlexboxLayout flexboxLayout;
    public final LinearLayout couponLayout;

    /**
     * flCoupon is stored as flexboxLayout and llCoupon as couponLayout.
     */
    protected CouponFlexBinding(Object bindingComponent, View root, int localFieldCount,
                                FlexboxLayout flCoupon, LinearLayout llCoupon) {
        super(bindingComponent, root, localFieldCount);
        this.flexboxLayout = flCoupon;
        this.couponLayout = llCoupon;
    }

}
