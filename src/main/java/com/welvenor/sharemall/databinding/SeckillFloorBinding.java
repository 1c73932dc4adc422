package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.floor.NewFloorEntity;
import com.welvenor.sharemall.widget.ChildAutoHeightViewPager;
import com.welvenor.sharemall.widget.SlidingTextTabLayout;

/**
 * Base binding for a seckill floor: a tab strip paired with a pager of content.
 */
public abstract class SeckillFloorBinding extends ViewDataBinding {

    protected NewFloorEntity floor;
    protected View.OnClickListener onClickListener;
    public final LinearLayout llSeckill;
    public final SlidingTextTabLayout stlTitle;
    public final TextView tvAllSeckill;
    public final ChildAutoHeightViewPager vpContent;

    protected SeckillFloorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llSeckill
        , SlidingTextTabLayout stlTitle
        , TextView tvAllSeckill
        , ChildAutoHeightViewPager vpContent
    ) {
        // The tab layout and pager are kept together so callers can link them after inflation.
        super(_bindingComponent, _root, _localFieldCount);
        this.llSeckill = llSeckill;
        this.stlTitle = stlTitle;
        this.tvAllSeckill = tvAllSeckill;
        this.vpContent = vpContent;
    }

}
