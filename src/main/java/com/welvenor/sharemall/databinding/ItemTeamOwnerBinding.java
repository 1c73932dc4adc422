/*
 * Abstract holder for an avatar cell that keeps the owner badge view and a bindable image URL
 * string set by a subclass.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a team member avatar cell; the team-owner badge is the only view kept and the avatar
 * URL is held in imageUrl.
 */
public abstract class ItemTeamOwnerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivTeamOwner;
    /**
     * A plain string rather than an entity. It is null until a subclass setter stores it.
     */
    @Bindable
    protected String imageUrl;

    protected ItemTeamOwnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView ivTeamOwner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTeamOwner = ivTeamOwner;
    }
}
