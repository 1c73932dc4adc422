/*
 * Abstract base holding the three text views of a commission row and the bindable income entity
 * that a subclass writes. The constructor takes the views in the order amount, time, title, which
 * is not the order of the id table in VipIncomeItemBindingImpl.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VIPIncomeListEntity;

/**
 * Base for a commission record row.
 */
public abstract class VipIncomeItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected VIPIncomeListEntity income;

    protected VipIncomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView tvAmount, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = tvAmount;
        this.timeText = tvTime;
        this.titleText = tvTitle;
    }
}
