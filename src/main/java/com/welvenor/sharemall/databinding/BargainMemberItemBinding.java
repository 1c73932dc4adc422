/*
 * Base binding for one bargain member row, holding avatar, name and divider views and a bindable
 * BargainMemberEntity that a concrete subclass binds into them.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.bargain.BargainMemberEntity;

public abstract class BargainMemberItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View divider;

    /**
     * The member whose data fills the row; no setter is declared here, so only a subclass assigns
     * it.
     */
    @Bindable
    protected BargainMemberEntity member;

    protected BargainMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView ivHead, TextView tvName, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = ivHead;
        this.nameText = tvName;
        this.divider = vLine;
    }

}
