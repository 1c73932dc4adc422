package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.sharemall.widget.MoneyUnitTextView;
import com.welvenor.sharemall.widget.SpecsTagFlowLayout;

/**
 * Holds the goods name and price views. The detail entity and position are bindable.
 */
public abstract class GoodsDetailBinding4 extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @NonNull
    public final MoneyUnitTextView priceView;
    @Bindable
    protected GoodsDetailedEntity goodsDetail;
    /**
     * Position is a boxed Integer and may be null until it is bound.
     */
    @Bindable
    protected Integer position;

    /**
     * The spec tag layout argument is accepted but not kept as a field.
     */
    protected GoodsDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                  SpecsTagFlowLayout idLabel, TextView nameView, MoneyUnitTextView priceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.priceView = priceView;
    }
}
