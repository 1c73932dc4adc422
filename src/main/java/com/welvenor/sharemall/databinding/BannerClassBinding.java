/*
 * Holds a banner image view and a class list view as final fields. The constructor sets them once,
 * after the ViewDataBinding base has been set up with the component, root view and local field
 * count.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BannerClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final RecyclerView classList;

  protected BannerClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, RecyclerView rvClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = ivBanner;
    this.classList = rvClass;
  }
}
