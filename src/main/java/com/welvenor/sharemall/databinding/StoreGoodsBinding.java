/*
 * Declares the data binding for one store block in an order: it holds the order item and a click
 * listener and exposes the store name text and the goods MyRecyclerView.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.OrderItemEntity;
import com.welvenor.sharemall.widget.MyRecyclerView;

public abstract class StoreGoodsBinding extends ViewDataBinding {

    /**
     * Order item for this store block, null until a subclass assigns it.
     */
    protected OrderItemEntity orderItem;
    protected View.OnClickListener clickListener;

    /**
     * The nested goods list is a MyRecyclerView inside this block's layout.
     */
    public final MyRecyclerView rvGoods;
    public final TextView tvStoreName;

    protected StoreGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyRecyclerView rvGoods, TextView tvStoreName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGoods = rvGoods;
        this.tvStoreName = tvStoreName;
    }

}
