/*
 * Base binding for a goods option sheet with these parts: a cancel icon, the goods picture, price
 * and earning text, stock and limit text, and a quantity row with minus and plus icons and a
 * number text. It also has a height-capped recycler and add-to-cart and confirm actions. The
 * constructor stores every view it is given, including the background view, in public fields.
 * Callers supply the goods detail and one shared click listener through the two abstract setters,
 * which a concrete subclass must implement.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MaxHeightRecyclerView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

public abstract class GoodsSkuBinding extends ViewDataBinding {

    public final View bgView;
    public final ImageView cancelImage;
    public final RoundImageView goodsImage;
    public final LinearLayout numberLayout;
    public final MaxHeightRecyclerView numberRecycler;
    public final TextView addToCartText;
    public final MoneyUnitTextView choicePriceText;
    public final TextView confirmText;
    public final TextView earnText;
    public final TextView limitText;
    public final ImageView minusImage;
    public final TextView numText;
    public final ImageView plusImage;
    public final GoodsTitleSkinTextView stockText;

    /**
     * The current goods detail and the shared click listener; both start null until a setter runs.
     */
    protected GoodsDetailedEntity goodsDetail;
    protected View.OnClickListener clickListener;
    protected GoodsSkuBinding(Object bindingComponent, View root, int localFieldCount,
                              ImageView ivCancel, RoundImageView ivGoodPic, LinearLayout llNumber, MaxHeightRecyclerView rvNumber,
                              TextView tvAddShopCart, MoneyUnitTextView tvChoicePrice, TextView tvConfirm, TextView tvEarn, TextView tvLimit,
                              ImageView tvMinus, TextView tvNum, ImageView tvPlus, GoodsTitleSkinTextView tvStock, View viewBg ) {
        // Only the root view and the field count go to ViewDataBinding; the views are kept here so
        // callers can reach them without lookups.
        super(bindingComponent, root, localFieldCount);
        this.cancelImage = ivCancel;
        this.goodsImage = ivGoodPic;
        this.numberLayout = llNumber;
        this.numberRecycler = rvNumber;
        this.addToCartText = tvAddShopCart;
        this.choicePriceText = tvChoicePrice;
        this.confirmText = tvConfirm;
        this.earnText = tvEarn;
        this.limitText = tvLimit;
        this.minusImage = tvMinus;
        this.numText = tvNum;
        this.plusImage = tvPlus;
        this.stockText = tvStock;
        this.bgView = viewBg;
    }
    /**
     * Abstract, so each concrete binding decides how the detail reaches the views.
     */
    public abstract void setGoodsDetail(GoodsDetailedEntity GoodsDetail);
    public abstract void setClickListener(View.OnClickListener clickListener);
}
