/*
 * Abstract binding exposing a single RoundImageView, which the constructor stores as bannerImage
 * after passing the common arguments to ViewDataBinding; it has no bindable properties.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.RoundImageView;

@SuppressWarnings("unchecked")
public abstract class BannerItemBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView bannerImage;

    protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RoundImageView ivBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = ivBanner;
    }
}
