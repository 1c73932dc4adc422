/*
 * Declares the data binding for the VIP member header: it holds a VipMember and exposes the
 * avatar, the label row and label list, the name, number and amount texts, the title tabs and the
 * content pager. A concrete subclass applies the member through setVipMember.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.sharemall.widget.SlidingTextTabLayout;

public abstract class VipHeaderBinding extends ViewDataBinding {

    /**
     * Bound member, null until setVipMember is called.
     */
    protected VipMember vipMember;

    public final ImageView headImage;
    /**
     * Label container and its RecyclerView are exposed separately, so the container can be toggled
     * without touching the list.
     */
    public final LinearLayout labelLayout;
    public final RecyclerView labelList;
    /**
     * The tab layout arrives as tlTitle and the pager as vpContent; callers can link the two
     * through these fields.
     */
    public final SlidingTextTabLayout titleTabs;
    public final TextView amountText;
    public final TextView nameText;
    public final TextView numberText;
    public final ViewPager contentPager;

    protected VipHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, ImageView ivHead, LinearLayout llLabel
        , RecyclerView rvLabel, SlidingTextTabLayout tlTitle, CollapsingToolbarLayout toolbarLayout
        , TextView tvAmount, TextView tvLabelHe, TextView tvName
        , TextView tvNumber, View vLine, ViewPager vpContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Several views are kept under names that differ from the parameters, for example ivHead
        // as headImage and tvAmount as amountText.
        this.headImage = ivHead;
        this.labelLayout = llLabel;
        this.labelList = rvLabel;
        this.titleTabs = tlTitle;
        this.amountText = tvAmount;
        this.nameText = tvName;
        this.numberText = tvNumber;
        this.contentPager = vpContent;
    }
    /**
     * Implemented by the concrete subclass, which stores the member and fills the header views
     * from it.
     */
    public abstract void setVipMember(VipMember vipMember);

}
