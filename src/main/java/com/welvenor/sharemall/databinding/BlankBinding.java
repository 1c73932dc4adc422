/*
 * Abstract base that adds no fields or views to ViewDataBinding. Subclasses pass the component,
 * the root and their count of observed fields straight through.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout whose only view is its root; it exposes no views.
 */
public abstract class BlankBinding extends ViewDataBinding {

    protected BlankBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
