/*
 * Base binding for one banner image. It exposes the resizable image view, set once in the
 * constructor, and keeps a protected click listener for subclasses to use.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.ResizableImageView;

public abstract class BannerImageBinding extends ViewDataBinding {

    public final ResizableImageView ivBanner;
    protected View.OnClickListener onClickListener;

    protected BannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ResizableImageView ivBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBanner = ivBanner;
    }

}
