/*
 * Abstract data-binding base with no fields or variables; its constructor takes one text view and
 * passes only the component, root and field count to ViewDataBinding.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TipsBinding5 extends ViewDataBinding {

    protected TipsBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView tvTips
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
