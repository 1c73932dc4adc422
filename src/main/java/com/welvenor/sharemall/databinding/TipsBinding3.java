/*
 * Abstract binding with no fields of its own, whose constructor just passes the component, root
 * view and local field count to ViewDataBinding.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TipsBinding3 extends ViewDataBinding {

    protected TipsBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTips) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
