/*
 * Abstract binding that keeps a GoodsCategory for subclasses and exposes the tvCate view as the
 * public categoryName field, set once in the constructor.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.category.GoodsCategory;

public abstract class CategoryItemBinding2 extends ViewDataBinding {

    protected GoodsCategory category;
    public final TextView categoryName;

    protected CategoryItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryName = tvCate;
    }

}
