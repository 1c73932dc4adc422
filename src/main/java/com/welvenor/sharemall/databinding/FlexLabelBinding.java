/*
 * Abstract binding whose only exposed view is a FlexboxLayout, stored under the same name it is
 * passed in with; no bindable properties are declared.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexLabelBinding extends ViewDataBinding {

    @NonNull
    public final FlexboxLayout flexboxLayout;

    protected FlexLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               FlexboxLayout flexboxLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flexboxLayout = flexboxLayout;
    }
}
