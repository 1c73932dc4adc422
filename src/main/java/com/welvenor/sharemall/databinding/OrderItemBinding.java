/*
 * Abstract binding for an order entry. It keeps an OrderItemEntity and a click listener for
 * subclasses and exposes a RecyclerView and three text views as final fields.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselibrary.data.entity.order.OrderItemEntity;

public abstract class OrderItemBinding extends ViewDataBinding {

    protected OrderItemEntity orderItem;
    protected View.OnClickListener clickListener;

    public final RecyclerView goodsList;
    public final TextView functionOne;
    public final TextView functionTwo;
    public final TextView storeName;

    /**
     * rvGoods becomes goodsList, tvOrderFunction1 and tvOrderFunction2 become functionOne and
     * functionTwo, and tvStoreName becomes storeName.
     */
    protected OrderItemBinding(Object bindingComponent, View root, int localFieldCount,
                               RecyclerView rvGoods, TextView tvOrderFunction1,
                               TextView tvOrderFunction2, TextView tvStoreName) {
        super(bindingComponent, root, localFieldCount);
        this.goodsList = rvGoods;
        this.functionOne = tvOrderFunction1;
        this.functionTwo = tvOrderFunction2;
        this.storeName = tvStoreName;
    }

}
