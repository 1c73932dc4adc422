package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.seckill.SeckillGoods;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;

/**
 * Binding base for a seckill goods row with a VIP flag.
 */
public abstract class SeckillGoodsBinding extends ViewDataBinding {

    /**
     * isVIP is a boxed Boolean. A null value is a third state besides true and false, so check
     * for it before unboxing.
     */
    protected Boolean isVIP;

    protected SeckillGoods goods;

    public final RelativeLayout contentLayout;
    public final TextView extensionText;
    public final TextView remarkText;
    public final GoodsTitleSkinTextView titleText;

    /**
     * flImage, llBottom, llPrice and textView14 are accepted but not stored. Only the four views
     * below stay reachable.
     */
    protected SeckillGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  FrameLayout flImage,
                                  LinearLayout llBottom,
                                  LinearLayout llPrice,
                                  RelativeLayout rlContent,
                                  TextView textView14,
                                  TextView tvExtension,
                                  TextView tvRemark,
                                  GoodsTitleSkinTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = rlContent;
        this.extensionText = tvExtension;
        this.remarkText = tvRemark;
        this.titleText = tvTitle;
    }

    public abstract void setIsVIP(Boolean isVIP);
}
