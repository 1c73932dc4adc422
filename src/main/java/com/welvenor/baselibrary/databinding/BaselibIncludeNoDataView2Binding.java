/*
 * Exposes the empty view's image and text as final fields and holds the bound EmptyLayoutEntity in
 * mItem. The subclass implements setItem to store the item and schedule a rebind. getItem returns
 * whatever was set last, or null before any set.
 */
package com.welvenor.baselibrary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.EmptyLayoutEntity;

/**
 * Base for the empty-list view: an image and a line of text taken from the item.
 */
public abstract class BaselibIncludeNoDataView2Binding extends ViewDataBinding {

    public final ImageView ivEmpty;
    public final TextView tvEmpty;

    @Bindable
    protected EmptyLayoutEntity mItem;

    protected BaselibIncludeNoDataView2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivEmpty
        , TextView tvEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.tvEmpty = tvEmpty;
    }

    public abstract void setItem(EmptyLayoutEntity item);

    public EmptyLayoutEntity getItem() {
        return mItem;
    }
}
