/*
 * Abstract data-binding base for a floor that pairs a sliding tab strip with a ViewPager. It holds
 * the floor entity and a click listener as protected variables for a subclass to bind.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welvenor.baselibrary.data.entity.floor.NewFloorEntity;
import com.welvenor.sharemall.widget.SlidingTextTabLayout;

public abstract class SeckillFloorBinding2 extends ViewDataBinding {

    /**
     * Null until a subclass assigns it.
     */
    protected NewFloorEntity floor;
    protected View.OnClickListener onClickListener;
    public final LinearLayout content;
    public final SlidingTextTabLayout tabLayout;
    public final TextView allSeckillText;
    public final ViewPager viewPager;

    /**
     * All four views are stored in parameter order: llSeckill as content, stlTitle as tabLayout,
     * tvAllSeckill as allSeckillText and vpContent as viewPager.
     */
    protected SeckillFloorBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout llSeckill,
                                   SlidingTextTabLayout stlTitle,
                                   TextView tvAllSeckill,
                                   ViewPager vpContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = llSeckill;
        this.tabLayout = stlTitle;
        this.allSeckillText = tvAllSeckill;
        this.viewPager = vpContent;
    }
}
