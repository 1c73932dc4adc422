/*
 * Base binding for a cart section that shows a titled list. It exposes the list rvShopCart and the
 * title text tvTitleLike as public final fields, set once in the constructor.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.widget.MyRecyclerView;

public abstract class ShopCartLikeBinding extends ViewDataBinding {

    public final MyRecyclerView rvShopCart;
    public final TextView tvTitleLike;

    protected ShopCartLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyRecyclerView rvShopCart
        , TextView tvTitleLike
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvShopCart = rvShopCart;
        this.tvTitleLike = tvTitleLike;
    }

}
