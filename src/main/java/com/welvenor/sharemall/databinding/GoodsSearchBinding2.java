/*
 * Keeps references to the views of one inflated layout as public final fields: a FrameLayout, an
 * ImageView, a LinearLayout, two RecyclerViews and two TextViews. It declares no binding
 * variables, so it holds views for callers to use directly and passes the binding component, root
 * and local field count to ViewDataBinding.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GoodsSearchBinding2 extends ViewDataBinding {

    public final FrameLayout flMessage;

    public final ImageView ivBack;

    public final LinearLayout llContent;

    public final RecyclerView rvGoods;

    public final RecyclerView rvGoodsCate;

    public final TextView tvPoint;

    public final TextView tvSearch;

    /**
     * Protected and on an abstract class, so only a subclass calls it; each view is stored exactly
     * as passed, with no null check.
     */
    protected GoodsSearchBinding2(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flMessage, ImageView ivBack, LinearLayout llContent, LinearLayout llTop, RecyclerView rvGoods, RecyclerView rvGoodsCate, TextView tvPoint, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flMessage = flMessage;
        this.ivBack = ivBack;
        this.llContent = llContent;
        this.rvGoods = rvGoods;
        this.rvGoodsCate = rvGoodsCate;
        this.tvPoint = tvPoint;
        this.tvSearch = tvSearch;
    }

}
