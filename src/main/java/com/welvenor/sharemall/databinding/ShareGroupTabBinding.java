/*
 * Abstract base exposing a content LinearLayout, a SlidingTabLayout and a ViewPager, all stored
 * from the constructor. ShareTitleBarTabBinding extends it and fills these from its mapped views.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

@SuppressWarnings("unchecked")
public abstract class ShareGroupTabBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments are stored in order; the subclass passes bindings[0], [2] and [3] here.
     */
    protected ShareGroupTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout llContent, SlidingTabLayout tl9, ViewPager vpGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = llContent;
        this.tabLayout = tl9;
        this.viewPager = vpGroup;
    }
}
