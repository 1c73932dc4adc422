/*
 * Binds a goods detail entity to a rounded image and two text views; of the three views passed in,
 * the image alone is exposed as a public final field.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.widget.RoundImageView;

public abstract class GoodsDetailImageBinding extends ViewDataBinding {

  protected GoodsDetailedEntity goodsEntity;
  public final RoundImageView image;
  protected GoodsDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView image, TextView tvConfirm, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
