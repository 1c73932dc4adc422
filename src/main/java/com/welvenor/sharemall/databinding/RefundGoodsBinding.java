/*
 * Declares the data binding for the refund type chooser: it holds an OrderSkusEntity, embeds a
 * title bar binding and exposes the refund-goods row. The nested title bar binding is registered
 * as a child so that it is bound together with this one.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;

public abstract class RefundGoodsBinding extends ViewDataBinding {

    /**
     * Bound order SKU line, null until setOrderSkus is called on a concrete subclass.
     */
    protected OrderSkusEntity orderSkus;

    public final AbstractSharemallTitleBarBinding layoutTitle;
    public final RelativeLayout rlRefundGoods;

    protected RefundGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRefundGoodMoney, ImageView ivRefundGoodMoneyMore, ImageView ivRefundOnlyMoney, android.widget.ImageView ivRefundOnlyMoneyMore
        , AbstractSharemallTitleBarBinding layoutTitle, RelativeLayout rlRefundGoods
        , RelativeLayout rlRefundOnlyMoney, TextView tvRefundGoodMoney
        , TextView tvRefundGoodMoneyInfo, TextView tvRefundOnlyMoney, TextView tvRefundOnlyMoneyInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        // setContainedBinding makes this binding the title bar's container, so the title bar's
        // rebind requests go through this binding.
        setContainedBinding(layoutTitle);
        this.rlRefundGoods = rlRefundGoods;
    }
    /**
     * Implemented by the concrete subclass, which stores the entity and applies it to the views.
     */
    public abstract void setOrderSkus(OrderSkusEntity orderSkus);

}
