/*
 * Base binding for the cart edit screen. It exposes the select-all icon, the content area, both
 * footer bars and the goods list as public final fields, each assigned once in the constructor, so
 * callers can reach them without view lookups.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CartEditBinding extends ViewDataBinding {

    public final ImageView ivAll;
    public final LinearLayout llContent;
    /**
     * llFooter and llFooterDelete are separate fields, so each one can be shown or hidden on its
     * own.
     */
    public final LinearLayout llFooter;
    public final LinearLayout llFooterDelete;
    public final RecyclerView rvGoods;

    protected CartEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAll
        , LinearLayout llAll
        , LinearLayout llContent
        , LinearLayout llFooter
        , LinearLayout llFooterDelete
        , RecyclerView rvGoods
        , TextView tvAddGoods
        , TextView tvAll
        , TextView tvComplete
        , TextView tvDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAll = ivAll;
        this.llContent = llContent;
        this.llFooter = llFooter;
        this.llFooterDelete = llFooterDelete;
        this.rvGoods = rvGoods;
    }

}
