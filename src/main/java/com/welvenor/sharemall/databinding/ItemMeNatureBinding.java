/*
 * Abstract holder for a row that shows one MeNaturesBean entry of GoodsDetailedEntity, keeping its
 * icon and title views for a subclass to fill.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;

/**
 * Base for a goods service row: its icon and title.
 */
public abstract class ItemMeNatureBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    /**
     * Bindable field that a subclass sets and then reads to fill the icon and the title. It is
     * null until set.
     */
    @Bindable
    protected GoodsDetailedEntity.MeNaturesBean meNatures;

    protected ItemMeNatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView ivIcon, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }
}
