/*
 * Base binding for a tabbed group layout: a content linear layout holding a sliding text tab strip
 * and a view pager, exposed as public fields. The constructor forwards the root and field count to
 * ViewDataBinding and stores the three views.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvenor.sharemall.widget.SlidingTextTabLayout;

public abstract class TabGroupBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final SlidingTextTabLayout groupTabLayout;
    public final ViewPager groupPager;
    protected TabGroupBinding(Object bindingComponent, View root, int localFieldCount,
                              LinearLayout llContent, SlidingTextTabLayout tlGroup, ViewPager vpGroup
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = llContent;
        this.groupTabLayout = tlGroup;
        this.groupPager = vpGroup;
    }
}
