/*
 * Base binding for a finish layout; the constructor just hands the binding component, root and
 * local field count to ViewDataBinding.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FinishBinding extends ViewDataBinding {

    protected FinishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvFinish
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
