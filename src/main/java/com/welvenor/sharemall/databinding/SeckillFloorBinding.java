/*
 * Base binding for a floor section with a tab strip over a paging view. It keeps the floor entity
 * and click handler as protected state for subclasses.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.floor.NewFloorEntity;
import com.welvenor.sharemall.widget.ChildAutoHeightViewPager;
import com.welvenor.sharemall.widget.SlidingTextTabLayout;

public abstract class SeckillFloorBinding extends ViewDataBinding {

    protected NewFloorEntity mItem;
    protected View.OnClickListener mDoClick;
    public final LinearLayout content;
    public final SlidingTextTabLayout tabLayout;
    public final TextView tvAllSeckill;
    public final ChildAutoHeightViewPager viewPager;

    protected SeckillFloorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llSeckill
        , SlidingTextTabLayout stlTitle
        , TextView tvAllSeckill
        , ChildAutoHeightViewPager vpContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Constructor names map to different fields: llSeckill fills content, stlTitle fills
        // tabLayout and vpContent fills viewPager.
        this.content = llSeckill;
        this.tabLayout = stlTitle;
        this.tvAllSeckill = tvAllSeckill;
        this.viewPager = vpContent;
    }

}
