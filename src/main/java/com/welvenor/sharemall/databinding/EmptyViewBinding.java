/*
 * Abstract binding exposing one LinearLayout, kept as emptyView; it declares no bindable
 * properties, so the only thing subclasses supply is the view reference through the constructor.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class EmptyViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emptyView;

    protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout llEmptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = llEmptyView;
    }
}
