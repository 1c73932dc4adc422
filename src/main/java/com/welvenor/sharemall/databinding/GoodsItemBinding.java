/*
 * Abstract binding that keeps a LinearLayout and a tips TextView and carries a GoodsDetailedEntity
 * as its bindable property. The constructor passes the shared arguments to ViewDataBinding and
 * assigns both views; no setter for the entity is declared here.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;

@SuppressWarnings("unchecked")
public abstract class GoodsItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout goodsLayout;
    @NonNull
    public final TextView tipsText;

    @Bindable
    protected GoodsDetailedEntity goodsDetail;

    protected GoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout llGood, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsLayout = llGood;
        this.tipsText = tvTips;
    }
}
