/*
 * Abstract data-binding base with no view fields. It only passes its component, root and local
 * field count to ViewDataBinding, and it holds a helper service entity for a subclass to bind.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.user.HelperServiceEntity;

public abstract class HelperServiceBinding extends ViewDataBinding {

    protected HelperServiceEntity helperService;

    protected HelperServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
