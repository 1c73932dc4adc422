package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.RefundItem;

/**
 * Holds the refund progress views. Only the refuse time and first time views are kept as fields.
 */
public abstract class RefundProgressBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView refuseTimeView;
    @NonNull
    public final TextView time1View;
    @Bindable
    protected RefundItem refund;

    /**
     * Most of the layout, icon and line arguments are accepted and discarded. Their order must
     * still match what subclasses pass.
     */
    protected RefundProgressBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout clRefundProcess, ImageView ivRefuse, ImageView ivSuccess1,
                                     TextView refuseLabelView, TextView refuseTimeView, TextView success1View, TextView time1View,
                                     ImageView ivLine2, View viewLine1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refuseTimeView = refuseTimeView;
        this.time1View = time1View;
    }

    /**
     * Null is allowed. It stores no refund in the bindable field.
     */
    public abstract void setRefund(@Nullable RefundItem refund);
}
