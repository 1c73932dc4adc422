/*
 * Abstract data-binding type for the upload layout, exposing the picture view and the upload
 * container. The subclass stores a click listener in mDoClick and attaches it to both views when
 * its bindings run.
 */
package com.welvenor.baselibrary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractUploadBinding extends ViewDataBinding {

    public final ImageView ivPic;
    protected View.OnClickListener mDoClick;
    public final LinearLayout llUpload;

    protected AbstractUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPic, LinearLayout llUpload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.llUpload = llUpload;
    }

}
