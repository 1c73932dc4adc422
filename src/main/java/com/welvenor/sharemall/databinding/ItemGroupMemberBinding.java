/*
 * Abstract holder for a group member row that keeps one mapped view, the owner badge, plus the
 * bindable member entity that its subclass fills.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.GroupMemberListEntity;

/**
 * Base for a group-buy member row; the team-owner badge is the only view kept.
 */
public abstract class ItemGroupMemberBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivTeamOwner;
    @Bindable
    protected GroupMemberListEntity groupMember;

    protected ItemGroupMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView ivTeamOwner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTeamOwner = ivTeamOwner;
    }
}
