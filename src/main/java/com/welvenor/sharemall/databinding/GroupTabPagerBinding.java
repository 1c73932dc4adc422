/*
 * Abstract binding holding a content LinearLayout, a SlidingTextTabLayout and a ViewPager, all
 * assigned straight from the constructor arguments. With no bindable properties, it only gives
 * typed access to these three views; nothing here connects the tabs to the pager.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvenor.sharemall.widget.SlidingTextTabLayout;

@SuppressWarnings("unchecked")
public abstract class GroupTabPagerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SlidingTextTabLayout groupTabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected GroupTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout llContent, SlidingTextTabLayout tlGroup, ViewPager vpGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = llContent;
        this.groupTabLayout = tlGroup;
        this.viewPager = vpGroup;
    }
}
