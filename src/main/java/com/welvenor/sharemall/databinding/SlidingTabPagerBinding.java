/*
 * Exposes the content container of a tabbed pager screen. The tab bar, pager and header views are
 * passed in, but only the container is kept.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvenor.sharemall.widget.SlidingTextTabLayout;

public abstract class SlidingTabPagerBinding extends ViewDataBinding {

    public final LinearLayout llContent;

    /**
     * Receives views already located in the inflated layout and forwards the binding component,
     * root and observed-field count to ViewDataBinding.
     */
    protected SlidingTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivBack, ImageView ivMenu, LinearLayout llContent, SlidingTextTabLayout stTabTitle
            , RelativeLayout top, ViewPager vpContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
    }

}
