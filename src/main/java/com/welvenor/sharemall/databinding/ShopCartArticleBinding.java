/*
 * Abstract data-binding base for an article card. It keeps the card view and a time layout as
 * public final fields, and an article entity plus a click listener as protected variables.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.article.ShopCartArticleEntity;

public abstract class ShopCartArticleBinding extends ViewDataBinding {

    protected ShopCartArticleEntity article;
    protected View.OnClickListener onClickListener;
    public final CardView cardView;
    public final LinearLayout timeLayout;

    protected ShopCartArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     CardView cardView,
                                     LinearLayout llTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter shares the field's name, so the this prefix is what makes this an
        // assignment to the field rather than to the parameter.
        this.cardView = cardView;
        this.timeLayout = llTime;
    }
}
