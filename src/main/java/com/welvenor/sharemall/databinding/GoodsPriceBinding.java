/*
 * Abstract binding that exposes name, price and member text views and carries two bindable
 * properties, an Integer position and a GoodsDetailedEntity. The constructor hands the shared
 * arguments to ViewDataBinding, then assigns the three text views; no setters are declared, so
 * values reach the bindable fields only through subclasses.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.sharemall.widget.MoneyUnitTextView;
import com.welvenor.sharemall.widget.SpecsTagFlowLayout;

@SuppressWarnings("unchecked")
public abstract class GoodsPriceBinding extends ViewDataBinding {


    @NonNull
    public final TextView nameText;
    @NonNull
    public final MoneyUnitTextView priceText;
    @NonNull
    public final TextView memberText;

    @Bindable
    protected Integer position;
    /**
     * Source of the goods data for the layout; null until something assigns it.
     */
    @Bindable
    protected GoodsDetailedEntity goodsDetail;

    /**
     * The label flow layout is accepted but not kept; position is a nullable Integer, so an unset
     * position stays null.
     */
    protected GoodsPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                SpecsTagFlowLayout idLabel, TextView tvGoodName, MoneyUnitTextView tvGoodPrice, TextView tvGroupMember) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = tvGoodName;
        this.priceText = tvGoodPrice;
        this.memberText = tvGroupMember;
    }
}
