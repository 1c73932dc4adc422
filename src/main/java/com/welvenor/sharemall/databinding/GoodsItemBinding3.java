/*
 * Holds the name and price views of a goods row as final fields, set once in the constructor after
 * ViewDataBinding is initialised. The bindable goodsDetail and position are filled in by a
 * concrete subclass, as no setter is declared here.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;
import com.welvenor.sharemall.widget.SpecsTagFlowLayout;

/**
 * Base for a goods row showing name and price, bound from the goods detail and a boxed position
 * that may be null.
 */
public abstract class GoodsItemBinding3 extends ViewDataBinding {

    /**
     * Title view, taken from the constructor's tvGoodName argument.
     */
    @NonNull
    public final GoodsTitleSkinTextView nameText;

    /**
     * Price view, taken from the tvGoodPrice argument.
     */
    @NonNull
    public final MoneyUnitTextView priceText;

    @Bindable
    protected GoodsDetailedEntity goodsDetail;

    @Bindable
    protected Integer position;

    protected GoodsItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                SpecsTagFlowLayout idLabel, GoodsTitleSkinTextView tvGoodName,
                                MoneyUnitTextView tvGoodPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = tvGoodName;
        this.priceText = tvGoodPrice;
    }

}
