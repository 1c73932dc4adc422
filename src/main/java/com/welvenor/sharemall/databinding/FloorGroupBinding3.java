/*
 * Base binding for a floor section: a title, an all-groups text, a sliding text tab strip and a
 * view pager inside a linear layout, all held as public fields. It also keeps protected slots for
 * the floor entity and a click listener, which a subclass binds to those views. The constructor
 * forwards the root and field count and stores the views.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvenor.baselibrary.data.entity.floor.NewFloorEntity;
import com.welvenor.sharemall.widget.SlidingTextTabLayout;

public abstract class FloorGroupBinding3 extends ViewDataBinding {

    public final LinearLayout content;
    public final SlidingTextTabLayout tabLayout;
    public final TextView allGroupText;
    public final TextView titleText;
    public final ViewPager viewPager;
    protected NewFloorEntity floor;
    protected View.OnClickListener clickListener;
    protected FloorGroupBinding3(Object bindingComponent, View root, int localFieldCount,
                                 LinearLayout llGroup, SlidingTextTabLayout stlTitle, TextView tvAllGroup, TextView tvTitle,
                                 ViewPager vpContent) {
        super(bindingComponent, root, localFieldCount);
        this.content = llGroup;
        this.tabLayout = stlTitle;
        this.allGroupText = tvAllGroup;
        this.titleText = tvTitle;
        this.viewPager = vpContent;
    }
}
