/*
 * Exposes a cancel image and a share-now text, and declares an abstract setter for the click
 * listener kept in clickListener.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ShareImageBinding extends ViewDataBinding {
  public final ImageView shareCancel;

  public final TextView shareNow;

  /**
   * Set through setClickListener; this class does not attach it to any view.
   */
  protected View.OnClickListener clickListener;

  protected ShareImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShareCancel, ImageView ivShareFinishImage, LinearLayout llImageSave,
      TextView tvShareNow, TextView tvToMoment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareCancel = ivShareCancel;
    this.shareNow = tvShareNow;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
