/*
 * Abstract binding for a goods list entry. It keeps a GoodsListEntity and an Integer position for
 * subclasses and exposes three custom text views as final fields.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;
import com.welvenor.sharemall.widget.StrikeTextView;

public abstract class GoodsListItemBinding extends ViewDataBinding {

    protected GoodsListEntity mItem;
    /**
     * Because this is boxed, it is null until assigned rather than defaulting to 0.
     */
    protected Integer mPosition;

    public final StrikeTextView originalPrice;
    public final MoneyUnitTextView price;
    public final GoodsTitleSkinTextView title;

    /**
     * tvOriginalPrice, tvPrice and tvTitle become originalPrice, price and title.
     */
    protected GoodsListItemBinding(Object bindingComponent, View root, int localFieldCount,
                                   FrameLayout flImage, LinearLayout linearLayout, StrikeTextView tvOriginalPrice,
                                   MoneyUnitTextView tvPrice, GoodsTitleSkinTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.originalPrice = tvOriginalPrice;
        this.price = tvPrice;
        this.title = tvTitle;
    }

}
