package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.seckill.SeckillGoods;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;

/**
 * Binding for a seckill goods entry; the isVIP flag is a boxed Boolean, so it can be null until
 * it is set.
 */
public abstract class SeckillGoodsItemBinding extends ViewDataBinding {

    protected SeckillGoods seckillGoods;
    protected Boolean isVIP;

    public final GoodsTitleSkinTextView title;

    /**
     * The image frame and price row are accepted only to keep the layout's parameter order; only
     * the title view is stored.
     */
    protected SeckillGoodsItemBinding(Object bindingComponent, View root, int localFieldCount,
                                      FrameLayout flImage, LinearLayout llPrice, GoodsTitleSkinTextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.title = tvTitle;
    }

}
