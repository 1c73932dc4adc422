/*
 * Base binding for one goods row in the cart. It holds the goods entity and a click listener as
 * protected state for subclasses, and exposes the image, title, spec, name and add and remove
 * views.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.sharemall.widget.EquiRoundImageView;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;

public abstract class CartGoodsItemBinding extends ViewDataBinding {

    protected GoodsListEntity goodsListItem;
    public final EquiRoundImageView ivGoods;
    protected View.OnClickListener onClickListener;
    public final GoodsTitleSkinTextView tvGoodsTitle;
    public final TextView tvSpec;
    public final TextView tvAdd;
    public final TextView tvName;
    public final TextView tvRemove;

    protected CartGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llPrice
        , EquiRoundImageView resizableImageView
        , GoodsTitleSkinTextView textView4
        , TextView textView5
        , TextView tvAdd
        , TextView tvName
        , TextView tvRemove
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter names differ from field names here: resizableImageView fills ivGoods,
        // textView4 fills tvGoodsTitle and textView5 fills tvSpec. When changing the signature,
        // match arguments by position, not by name.
        this.ivGoods = resizableImageView;
        this.tvGoodsTitle = textView4;
        this.tvSpec = textView5;
        this.tvAdd = tvAdd;
        this.tvName = tvName;
        this.tvRemove = tvRemove;
    }

}
