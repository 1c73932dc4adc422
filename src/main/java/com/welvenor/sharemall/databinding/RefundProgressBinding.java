/*
 * Declares the abstract base for a refund progress view binding: a concrete subclass passes every
 * progress view to the constructor, which keeps the refuse time and the two step time texts as
 * public fields. The refund item is held for the subclass to bind.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.RefundItem;

public abstract class RefundProgressBinding extends ViewDataBinding {

    /**
     * Protected and starts null; only a subclass assigns it.
     */
    protected RefundItem refundItem;

    public final TextView refuseTime;

    public final TextView firstStepTime;

    public final TextView secondStepTime;

    protected RefundProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRefundProcess, ImageView ivRefuse, ImageView ivSuccess1, ImageView ivSuccess2, TextView tvRefundFailed, TextView tvRefundTotalNum, TextView tvRefuse, TextView tvRefuseTime, TextView tvSuccess1, TextView tvSuccess2, TextView tvTime1, TextView tvTime2, ImageView viewLine, ImageView viewLine2, View viewLineProcess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refuseTime = tvRefuseTime;
        this.firstStepTime = tvTime1;
        this.secondStepTime = tvTime2;
    }
}
