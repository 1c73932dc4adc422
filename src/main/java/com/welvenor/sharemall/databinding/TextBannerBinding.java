/*
 * Holds a banner layout and a text banner view, with a protected click listener.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.widget.MyTextBannerView;

public abstract class TextBannerBinding extends ViewDataBinding {

  protected View.OnClickListener clickListener;
  public final LinearLayout bannerLayout;
  public final MyTextBannerView textBanner;
  protected TextBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerLayout, MyTextBannerView bannerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    // The bannerView parameter is stored as textBanner, so callers use that name.
    this.textBanner = bannerView;
  }
}
