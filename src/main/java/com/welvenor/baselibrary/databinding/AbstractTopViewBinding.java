/*
 * Abstract data-binding type for a layout whose single view is exposed as the public topView
 * field, which the subclass constructor sets once.
 */
package com.welvenor.baselibrary.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTopViewBinding extends ViewDataBinding {

    public final View topView;

    protected AbstractTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
}

}
