/*
 * Holds the views of a coupon entry that can be collected: the collect layout and the price. The
 * coupon, a click listener and the row position are its bindable inputs. No setters are declared
 * here, so subclasses decide how these fields are written.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.coupon.GoodsCoupon;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

public abstract class CouponCollectBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout collectLayout;
    @NonNull
    public final MoneyUnitTextView priceView;
    @Bindable
    protected GoodsCoupon coupon;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected Integer position;

    protected CouponCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout collectLayout, MoneyUnitTextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectLayout = collectLayout;
        this.priceView = priceView;
    }
}
