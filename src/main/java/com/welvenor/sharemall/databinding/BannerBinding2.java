/*
 * Exposes one MZBannerView of a data-bound layout. The constructor passes the binding component,
 * root and local field count to ViewDataBinding, then stores the banner it is given.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zhouwei.mzbanner.MZBannerView;

public abstract class BannerBinding2 extends ViewDataBinding {

    @NonNull
    public final MZBannerView bannerView;

    protected BannerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                             MZBannerView cbBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = cbBanner;
    }
}
