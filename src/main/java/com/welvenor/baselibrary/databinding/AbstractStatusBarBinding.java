/*
 * Gives typed access to the status-bar layout: the subclass's constructor hands in its root
 * LinearLayout, which is kept in a final public field.
 */
package com.welvenor.baselibrary.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the status-bar strip, whose root LinearLayout is the only view.
 */
public abstract class AbstractStatusBarBinding extends ViewDataBinding {

    public final LinearLayout statusBarLayout;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it goes unchanged
     * to ViewDataBinding.
     */
    protected AbstractStatusBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout statusBarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarLayout = statusBarLayout;
    }

}
