/*
 * Minimal base binding for a tips text layout; the constructor only passes the component, root and
 * local field count on to ViewDataBinding.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TipsTextBinding extends ViewDataBinding {

    protected TipsTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
