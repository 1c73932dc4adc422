package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for an empty-state layout; it has no child views, only a boxed position that may be null.
 */
public abstract class EmptyLayoutBinding extends ViewDataBinding {

    @Bindable
    protected Integer position;

    protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
