/*
 * Abstract binding with a name view and a price view, plus bindable Integer position and
 * GoodsDetailedEntity fields. The SpecsTagFlowLayout argument is accepted but not stored, so only
 * the two text views are reachable; position, being an Integer, stays null when never set.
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

@SuppressWarnings("unchecked")
public abstract class GoodsTitleBinding extends ViewDataBinding {


    @NonNull
    public final GoodsTitleSkinTextView nameText;
    @NonNull
    public final MoneyUnitTextView priceText;

    @Bindable
    protected Integer position;
    @Bindable
    protected GoodsDetailedEntity goodsDetail;

    protected GoodsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                SpecsTagFlowLayout idLabel, GoodsTitleSkinTextView tvGoodName, MoneyUnitTextView tvGoodPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = tvGoodName;
        this.priceText = tvGoodPrice;
    }
}
