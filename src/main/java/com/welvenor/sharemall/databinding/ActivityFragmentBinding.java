/*
 * Abstract binding for a layout that holds one fragment container; it forwards the base arguments
 * and keeps no view fields.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

public abstract class ActivityFragmentBinding extends androidx.databinding.ViewDataBinding {
    protected ActivityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flFragment) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
