/*
 * Base binding for a goods category row. It keeps the category as protected state and exposes the
 * name text and the divider view.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.category.GoodsCategory;

public abstract class GoodsCategoryItemBinding extends ViewDataBinding {

    protected GoodsCategory mItem;
    public final TextView tvGoodsCateName;
    /**
     * Held as a plain View, so without a cast only View methods such as setVisibility are
     * available on it.
     */
    public final View vDivider;

    protected GoodsCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvGoodsCateName
        , View vDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGoodsCateName = tvGoodsCateName;
        this.vDivider = vDivider;
    }

}
