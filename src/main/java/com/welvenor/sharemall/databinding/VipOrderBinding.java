/*
 * Abstract data-binding base for an order entry. It keeps an order layout and a goods list as
 * public final fields, and an order item, a click listener and a boxed hiddenLabel flag as
 * protected variables.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselibrary.data.entity.vip.VipOrderItem;

public abstract class VipOrderBinding extends ViewDataBinding {

    protected VipOrderItem orderItem;
    protected View.OnClickListener onClickListener;
    /**
     * A boxed Boolean, so null is a third state besides true and false; check for it before
     * unboxing.
     */
    protected Boolean hiddenLabel;
    public final LinearLayout orderLayout;
    public final RecyclerView goodsRecycler;

    protected VipOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout llOrder,
                              RecyclerView rvGoods
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderLayout = llOrder;
        this.goodsRecycler = rvGoods;
    }

    /**
     * Abstract; the subclass decides how the given value, which may be null, is stored and bound.
     */
    public abstract void setChecked(Boolean checked);
}
