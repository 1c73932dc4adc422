/*
 * Holds one status image view, with a status string and a boxed checked flag as bindable inputs.
 * No setters are declared here.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SignStatusBinding extends ViewDataBinding {
    @NonNull
    public final ImageView statusView;
    @Bindable
    protected String signStatus;
    @Bindable
    protected Boolean checked;

    protected SignStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView statusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusView = statusView;
    }
}
