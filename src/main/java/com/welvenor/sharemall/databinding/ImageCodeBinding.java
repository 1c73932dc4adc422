/*
 * Abstract binding that pairs an EditText with an ImageView and declares no bindable properties,
 * so it only offers typed access to these two views.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageCodeBinding extends ViewDataBinding {

    public final EditText etImageCode;

    public final ImageView ivImageCode;

    /**
     * Both views are kept, so callers can reach them through this binding.
     */
    protected ImageCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               EditText etImageCode, ImageView ivImageCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etImageCode = etImageCode;
        this.ivImageCode = ivImageCode;
    }

}
