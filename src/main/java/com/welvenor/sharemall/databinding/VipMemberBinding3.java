/*
 * Holds the views of a member row: head image, label list, bind time, contribution and name texts.
 * The member entity is the bindable input.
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

public abstract class VipMemberBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView headView;
    @NonNull
    public final RecyclerView labelList;
    @NonNull
    public final TextView bindTimeView;
    @NonNull
    public final TextView contributionView;
    @NonNull
    public final TextView nameView;
    @Bindable
    protected VipMember vipMember;

    /**
     * The flexbox tag container and the name row are received but not stored, so they can only be
     * reached through the root view.
     */
    protected VipMemberBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                FlexboxLayout llTag, ImageView headView, LinearLayout llName, RecyclerView labelList, TextView bindTimeView,
                                TextView contributionView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.labelList = labelList;
        this.bindTimeView = bindTimeView;
        this.contributionView = contributionView;
        this.nameView = nameView;
    }
}
