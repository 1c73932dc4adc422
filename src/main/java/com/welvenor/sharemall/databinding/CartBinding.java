/*
 * Holds the view references of a cart screen: the goods list, the select-all and back icons, and a
 * footer with a total price, a confirm view and an edit toggle. A click listener is the only
 * bindable input. This base class only stores what its constructor receives, and subclasses supply
 * setClickListener.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.MyXRecyclerView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

public abstract class CartBinding extends ViewDataBinding {
    @NonNull
    public final ImageView selectAllView;
    @NonNull
    public final ImageView backView;
    @NonNull
    public final LinearLayout allLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout totalLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final TextView editView;
    @NonNull
    public final MoneyUnitTextView totalPriceView;
    @NonNull
    public final View footerLine;
    @NonNull
    public final MyXRecyclerView goodsList;
    /**
     * Shared listener for the clickable views, written through setClickListener, which subclasses
     * implement.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Every view found in the layout arrives here, but includeTitle, tvAll and tvTitle are not
     * kept in any field, so those views can only be reached through the root view.
     */
    protected CartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          RelativeLayout includeTitle, ImageView selectAllView, ImageView backView, LinearLayout allLayout,
                          LinearLayout footerLayout, LinearLayout totalLayout, RelativeLayout contentLayout, TextView tvAll,
                          TextView confirmView, TextView editView,
                          TextView tvTitle, MoneyUnitTextView totalPriceView, View footerLine, MyXRecyclerView goodsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectAllView = selectAllView;
        this.backView = backView;
        this.allLayout = allLayout;
        this.footerLayout = footerLayout;
        this.totalLayout = totalLayout;
        this.contentLayout = contentLayout;
        this.confirmView = confirmView;
        this.editView = editView;
        this.totalPriceView = totalPriceView;
        this.footerLine = footerLine;
        this.goodsList = goodsList;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
