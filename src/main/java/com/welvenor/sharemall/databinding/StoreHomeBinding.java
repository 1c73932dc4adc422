/*
 * Keeps four views of one inflated layout as public final fields: a RoundImageView and three
 * TextViews. It also holds a protected StoreEntity slot for subclasses, and declares no setter for
 * it. The constructor passes the binding component, root and field count to ViewDataBinding, then
 * stores the four views as passed.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.widget.SlidingTextTabLayout;

public abstract class StoreHomeBinding extends ViewDataBinding {

    public final RoundImageView rivImage;

    public final TextView tvFollow;

    public final TextView tvFollowNumber;

    public final TextView tvName;

    /**
     * Null until a subclass or same-package code assigns it; no method here reads it.
     */
    protected StoreEntity item ;

    protected StoreHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivStoreBg, LinearLayout llTop, RoundImageView rivImage, SlidingTextTabLayout tlGroup, TextView tvCategory, TextView tvFollow, TextView tvFollowNumber, TextView tvName, TextView tvSearch, View viewTop, ViewPager vpGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rivImage = rivImage;
        this.tvFollow = tvFollow;
        this.tvFollowNumber = tvFollowNumber;
        this.tvName = tvName;
    }

}
