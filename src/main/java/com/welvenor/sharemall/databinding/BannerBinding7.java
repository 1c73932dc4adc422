/*
 * Holds the banner image view of its layout for a subclass to bind, along with a click listener
 * slot that has no setter at this level.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BannerBinding7 extends ViewDataBinding {
  public final ImageView banner;

  protected View.OnClickListener clickListener;

  protected BannerBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = ivBanner;
  }
}
