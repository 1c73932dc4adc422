/*
 * Keeps a resizable background image, a logo image and a jump text as final fields. Each is
 * assigned once in the constructor after the base binding is set up.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.ResizableImageView;

public abstract class SplashBinding extends ViewDataBinding {
  @NonNull
  public final ResizableImageView backgroundImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView jumpText;

  protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ResizableImageView ivBg, ImageView ivLogo, TextView tvJump) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = ivBg;
    this.logoImage = ivLogo;
    this.jumpText = tvJump;
  }
}
