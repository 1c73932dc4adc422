/*
 * Exposes a banner and the view behind it for a data-bound header layout. The constructor passes
 * the component, root and local field count to ViewDataBinding, then stores both views, which stay
 * fixed because the fields are final.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zhouwei.mzbanner.MZBannerView;

public abstract class BannerHeaderBinding extends ViewDataBinding {

    @NonNull
    public final MZBannerView banner;

    @NonNull
    public final View headerBackground;

    protected BannerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MZBannerView cbBanner, View vBgDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = cbBanner;
        this.headerBackground = vBgDown;
    }

}
