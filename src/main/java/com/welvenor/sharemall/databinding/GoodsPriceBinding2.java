/*
 * Abstract data-binding base for a goods entry with a name view and a price view, holding the
 * goods entity and an index as protected variables for a subclass to bind.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;
import com.welvenor.sharemall.widget.SpecsTagFlowLayout;

public abstract class GoodsPriceBinding2 extends ViewDataBinding {

    protected GoodsListEntity goods;
    /**
     * The index is a boxed Integer, so null means no index has been set yet.
     */
    protected Integer index;
    public final GoodsTitleSkinTextView nameText;
    public final MoneyUnitTextView priceText;

    /**
     * Of the three views passed, tvGoodName becomes nameText and tvGoodPrice becomes priceText.
     */
    protected GoodsPriceBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 SpecsTagFlowLayout idLabel,
                                 GoodsTitleSkinTextView tvGoodName,
                                 MoneyUnitTextView tvGoodPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = tvGoodName;
        this.priceText = tvGoodPrice;
    }
}
