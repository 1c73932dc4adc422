/*
 * Holds the views of a selectable coupon row: a choice icon, a status icon, the coupon price and a
 * use label. The coupon item, a click handler and a status code are all bindable. Only setStatus
 * is declared abstract here, so the other two are written by subclass code.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.coupon.GoodsCoupon;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

public abstract class CouponChoiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView choiceView;
    @NonNull
    public final ImageView statusView;
    @NonNull
    public final MoneyUnitTextView priceView;
    @NonNull
    public final TextView useView;
    @Bindable
    protected GoodsCoupon mItem;
    @Bindable
    protected View.OnClickListener mDoClick;
    /**
     * The status is boxed, so it may be null until a status is bound.
     */
    @Bindable
    protected Integer mStatus;

    protected CouponChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView ivChoice, ImageView ivStatus, MoneyUnitTextView tvCouponPrice, TextView tvUse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choiceView = ivChoice;
        this.statusView = ivStatus;
        this.priceView = tvCouponPrice;
        this.useView = tvUse;
    }

    public abstract void setStatus(@Nullable Integer status);
}
