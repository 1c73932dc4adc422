/*
 * Base binding for a selectable member row. It exposes a check box, a head image and a name text,
 * and keeps the member, the row position and a click listener as protected state.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VipMember;

/**
 * Base binding for a selectable member row; position is an Integer, so it can be null.
 */
public abstract class VipMemberItemBinding3 extends ViewDataBinding {

    public final CheckBox cbCheck;
    public final ImageView ivHead;
    /**
     * Check for null before unboxing this value to int, since unboxing null throws a
     * NullPointerException.
     */
    protected Integer position;
    protected View.OnClickListener onClickListener;
    public final TextView tvName;
    protected VipMember vipMember;

    protected VipMemberItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbCheck
        , ImageView ivHead
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheck = cbCheck;
        this.ivHead = ivHead;
        this.tvName = tvName;
    }

}
