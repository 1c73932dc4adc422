/*
 * Exposes the views of a refund detail screen: status icon and text, countdown, refund amount,
 * hint list and bottom bar. It also exposes four nested bindings: a goods row, a title bar and two
 * refund progress layouts. Each nested binding is registered as contained, so it is bound together
 * with this one. The refund item variable is supplied through the abstract setRefundItem.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.data.entity.order.RefundItem;
import com.welvenor.sharemall.widget.MyRecyclerView;

public abstract class RefundDetailBinding2 extends ViewDataBinding {

    // views
    public final CountdownView cvTime;
    public final GoodsOrderItemBinding includeGoods;
    public final ImageView ivStatus;
    public final AbstractSharemallTitleBarBinding layoutTitle;
    public final LinearLayout llBottom;
    public final LinearLayout llLeftTime;
    public final LinearLayout llRefundHint;
    public final MyRecyclerView rvHint;
    public final TextView tvHintTitle;
    public final TextView tvRefundPrice;
    public final TextView tvStatus;
    public final TextView tvUpdate;
    // variables
    protected RefundItem refundItem;

    /**
     * Takes views already located in the inflated layout. The two progress bindings arrive last
     * and are kept as refuseStub and successStub.
     */
    protected RefundDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , CountdownView cvTime
            , GoodsOrderItemBinding includeGoods, ImageView ivStatus
            , AbstractSharemallTitleBarBinding layoutTitle, LinearLayout llBottom, LinearLayout llLeftTime
            , LinearLayout llRefundHint, MyRecyclerView rvHint
            , TextView tvCancel, TextView tvHintTitle, TextView tvRefundPrice, TextView tvSeller
            , TextView tvStatus, TextView tvUpdate
            , RefundProgressBinding2 vsRefundDetailsRefuse
            , RefundProgressBinding4 vsRefundDetailsSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvTime = cvTime;
        this.includeGoods = includeGoods;
        setContainedBinding(this.includeGoods);
        this.ivStatus = ivStatus;
        this.layoutTitle = layoutTitle;
        setContainedBinding(this.layoutTitle);
        this.llBottom = llBottom;
        this.llLeftTime = llLeftTime;
        this.llRefundHint = llRefundHint;
        this.rvHint = rvHint;

        this.tvHintTitle = tvHintTitle;
        this.tvRefundPrice = tvRefundPrice;
        this.tvStatus = tvStatus;
        this.tvUpdate = tvUpdate;
        // The refuse and success progress bindings are registered like the included bindings
        // above, so a pending bind on this object also reaches them.
        this.refuseStub = vsRefundDetailsRefuse;
        setContainedBinding(this.refuseStub);
        this.successStub = vsRefundDetailsSuccess;
        setContainedBinding(this.successStub);
    }
    public abstract void setRefundItem(RefundItem refundItem);

    /**
     * These fields are declared after the constructor, but each is still assigned exactly once
     * inside it, as Java requires for final fields.
     */
    public final RefundProgressBinding2 refuseStub;
    public final RefundProgressBinding4 successStub;

}
