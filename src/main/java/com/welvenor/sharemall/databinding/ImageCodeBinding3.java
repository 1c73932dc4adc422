/*
 * Binding base for an image-code layout that exposes no fields. Its constructor just passes the
 * binding component, root and local field count to ViewDataBinding.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageCodeBinding3 extends ViewDataBinding {

    protected ImageCodeBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                EditText etImageCode, ImageView ivImageCode, LinearLayout llImageCode) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
