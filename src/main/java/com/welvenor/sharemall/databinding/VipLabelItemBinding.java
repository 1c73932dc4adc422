/*
 * Defines the abstract base for a VIP label item binding, exposing no views and holding only the
 * vipLabel entity for a subclass.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VipLabel;

public abstract class VipLabelItemBinding extends ViewDataBinding {

    protected VipLabel vipLabel;

    protected VipLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
