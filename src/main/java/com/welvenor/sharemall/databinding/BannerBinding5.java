/*
 * Minimal base binding for a banner layout; the constructor only passes the binding component,
 * root view and local field count on to ViewDataBinding.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zhouwei.mzbanner.MZBannerView;

public abstract class BannerBinding5 extends ViewDataBinding {

    protected BannerBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , MZBannerView cbBanner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
