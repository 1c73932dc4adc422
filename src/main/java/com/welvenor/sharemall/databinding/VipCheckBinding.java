/*
 * Holds one check box for a member entry, with that member as the bindable input and no setter
 * declared at this level.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VipMember;

public abstract class VipCheckBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @Bindable
    protected VipMember member;

    protected VipCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
}
