/*
 * Abstract binding base that exposes one non-null ResizableImageView, banner. The constructor
 * stores it after passing the binding component, root view and local field count to
 * ViewDataBinding.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.ResizableImageView;

public abstract class BannerBinding8 extends ViewDataBinding {

  @NonNull public final ResizableImageView banner;

  protected BannerBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      ResizableImageView banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

}
