/*
 * Abstract binding carrying a ShopCartArticleEntity as its bindable property and exposing time and
 * title text views. The llTitle LinearLayout is passed in but not stored, so only the two text
 * views are reachable from callers.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.article.ShopCartArticleEntity;

@SuppressWarnings("unchecked")
public abstract class ShopCartArticleItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;

    @Bindable
    protected ShopCartArticleEntity shopCartArticle;

    protected ShopCartArticleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayout llTitle, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = tvTime;
        this.titleText = tvTitle;
    }
}
