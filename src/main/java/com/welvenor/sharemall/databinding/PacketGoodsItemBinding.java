/*
 * Base binding for one goods entry of a packet. It holds a PacketItemEntity.ItemsBean and a click
 * listener as protected state, and exposes the row container llGood.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.PacketItemEntity;

public abstract class PacketGoodsItemBinding extends ViewDataBinding {

    protected PacketItemEntity.ItemsBean itemsBean;
    public final LinearLayout llGood;
    protected View.OnClickListener onClickListener;

    protected PacketGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llGood
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llGood = llGood;
    }

}
