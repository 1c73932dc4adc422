/*
 * Keeps the group member, name and remark views of a groupon goods row, whose bindable groupon
 * entry and VIP flag a concrete subclass maps onto them. The constructor stores the three views
 * after initialising ViewDataBinding.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.groupon.GrouponGoods;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;

/**
 * Base for a groupon goods row, bound from one groupon entry; the isVIP flag is boxed and may be
 * null.
 */
public abstract class GrouponGoodsItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView groupMemberText;

    @NonNull
    public final GoodsTitleSkinTextView nameText;

    @NonNull
    public final TextView remarkText;

    /**
     * The entry shown by the row; no setter is declared here, so only a subclass assigns it.
     */
    @Bindable
    protected GrouponGoods groupon;

    @Bindable
    protected Boolean isVIP;

    protected GrouponGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout flImage, TextView tvGroupMember, TextView tvLabel,
                                      GoodsTitleSkinTextView tvName, TextView tvRemark) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupMemberText = tvGroupMember;
        this.nameText = tvName;
        this.remarkText = tvRemark;
    }
}
