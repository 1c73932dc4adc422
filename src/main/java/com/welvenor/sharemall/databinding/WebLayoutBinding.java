/*
 * Abstract base for the web container binding. It holds the LinearLayout llWeb, which subclasses
 * such as LinearWebBinding supply through this constructor.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebLayoutBinding extends ViewDataBinding {

    public final LinearLayout llWeb;

    protected WebLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llWeb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llWeb = llWeb;
    }
}
