/*
 * Base binding for a tab-and-pager layout. A content LinearLayout, a SlidingTextTabLayout and a
 * ViewPager are exposed as final fields for code outside this class to wire together, and there is
 * no bindable state.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvenor.sharemall.widget.SlidingTextTabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final SlidingTextTabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout llContent, SlidingTextTabLayout tlGroup, ViewPager vpGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = llContent;
        this.tabLayout = tlGroup;
        this.viewPager = vpGroup;
    }
}
