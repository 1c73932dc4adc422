/*
 * Exposes the content container of a screen with a collapsing app bar, a list and several tip
 * labels. Of the ten views passed in, only the container is kept.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welvenor.baselibrary.widget.MyXRecyclerView;

public abstract class VipPowerBinding extends ViewDataBinding {

    public final LinearLayout llContent;
    /**
     * Forwards the binding component, root and observed-field count to ViewDataBinding. The caller
     * supplies views already located in the inflated layout.
     */
    protected VipPowerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar, ImageView ivBack, LinearLayout llContent, View llFilter
            , MyXRecyclerView rvContent, CollapsingToolbarLayout toolbarLayout
            , TextView tvBuyTips, TextView tvJoinTips, TextView tvNowShare, TextView tvVipPower) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
    }

}
