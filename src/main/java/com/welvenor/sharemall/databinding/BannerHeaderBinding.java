package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zhouwei.mzbanner.MZBannerView;

/**
 * Base for a banner header: a banner view and a background view beneath it.
 */
public abstract class BannerHeaderBinding extends ViewDataBinding {

    @NonNull
    public final MZBannerView bannerView;

    @NonNull
    public final View bgDownView;

    protected BannerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MZBannerView cbBanner, View vBgDown) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = cbBanner;
        this.bgDownView = vBgDown;
    }

}
