/*
 * Defines the abstract base that a concrete goods-item binding extends: the subclass constructor
 * passes every item view by position to the protected constructor, which keeps the views needed
 * outside the layout as final fields, and the subclass also fills and reads the protected data
 * fields.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.sharemall.widget.EquiRoundImageView;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

import skin.support.widget.SkinCompatTextView;

/**
 * Binding for a goods list item. It exposes the item views for code outside the layout to use. The
 * isVIP flag, goods entity and click listener are held as protected state for the concrete
 * binding.
 */
public abstract class GoodsListItemBinding4 extends ViewDataBinding {

    /**
     * A Boolean object rather than a primitive, so it can be null before a value is given.
     */
    protected Boolean isVIP;

    /**
     * Starts null; a subclass binding it has to allow for the null case.
     */
    protected GoodsListEntity goods;

    protected View.OnClickListener  clickListener;
    public final FrameLayout labelLayout;
    public final RelativeLayout contentLayout;
    public final EquiRoundImageView image;
    public final GoodsTitleSkinTextView title;
    public final TextView price;
    public final MoneyUnitTextView moneyUnit;
    public final TextView sales;
    public final SkinCompatTextView buyButton;
    public final TextView buyNowButton;
    public final TextView extendButton;

    /**
     * Arguments are matched by position only; five are TextViews, so a subclass that swaps two of
     * them still compiles but stores the wrong view in a field.
     */
    protected GoodsListItemBinding4(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flLabel, LinearLayout llJd, RelativeLayout rlContent, EquiRoundImageView ivImg, GoodsTitleSkinTextView tvGoodsTitle, TextView tvGoodsPrice, MoneyUnitTextView tvGoodsPriceUnit, TextView tvGoodsSales, SkinCompatTextView tvBuy, TextView tvBuyNow, TextView tvExtend, TextView tvSpike) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelLayout = flLabel;
        this.contentLayout = rlContent;
        this.image = ivImg;
        this.title = tvGoodsTitle;
        this.price = tvGoodsPrice;
        this.moneyUnit = tvGoodsPriceUnit;
        this.sales = tvGoodsSales;
        this.buyButton = tvBuy;
        this.buyNowButton = tvBuyNow;
        this.extendButton = tvExtend;
    }
}
