/*
 * Abstract binding for a goods fragment layout. It exposes its RecyclerView as rvGoods, while the
 * comment TextView passed to the constructor is not stored.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

public abstract class FragmentGoodsBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGoods;

    protected FragmentGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvGoods, android.widget.TextView tvComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvGoods = rvGoods;
    }
}
