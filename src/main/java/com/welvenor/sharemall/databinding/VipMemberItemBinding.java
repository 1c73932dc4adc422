/*
 * Base binding for one VIP member row. It exposes avatar, label list, bind time, contribution and
 * name views and a bindable VipMember that a concrete subclass renders.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.welvenor.baselibrary.data.entity.vip.VipMember;

public abstract class VipMemberItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final RecyclerView labelList;

    @NonNull
    public final TextView bindTimeText;

    @NonNull
    public final TextView contributionText;

    @NonNull
    public final TextView nameText;

    /**
     * The member shown in the row; no setter is declared here, so a subclass assigns it.
     */
    @Bindable
    protected VipMember member;

    protected VipMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   FlexboxLayout flLabel, ImageView ivHead, LinearLayout llNumber,
                                   RecyclerView rvLabel, TextView tvBindTime,
                                   TextView tvContribution, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        // The avatar comes from the ivHead argument and is stored under a clearer field name.
        this.avatar = ivHead;
        this.labelList = rvLabel;
        this.bindTimeText = tvBindTime;
        this.contributionText = tvContribution;
        this.nameText = tvName;
    }

}
