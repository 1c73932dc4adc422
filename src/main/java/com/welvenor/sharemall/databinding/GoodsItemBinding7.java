/*
 * Stores three views of a goods row: the content layout, a remark line and a skinned title. Only
 * setIsVIP is declared abstract here, so the goods item is written by subclass code.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;

/**
 * Holds one goods row. The goods entity and an isVIP flag are bindable inputs.
 */
public abstract class GoodsItemBinding7 extends ViewDataBinding {
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView remarkView;
    @NonNull
    public final GoodsTitleSkinTextView titleView;
    @Bindable
    protected GoodsListEntity mItem;
    @Bindable
    protected Boolean mIsVIP;

    /**
     * flImage and llPrice are accepted but not stored, so code that needs them must look them up
     * from the root view.
     */
    protected GoodsItemBinding7(Object _bindingComponent, View _root, int _localFieldCount,
                                FrameLayout flImage, LinearLayout llPrice, RelativeLayout contentLayout, TextView remarkView,
                                GoodsTitleSkinTextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.remarkView = remarkView;
        this.titleView = titleView;
    }

    /**
     * Null is allowed and is stored in the bindable isVIP field.
     */
    public abstract void setIsVIP(@Nullable Boolean isVIP);
}
