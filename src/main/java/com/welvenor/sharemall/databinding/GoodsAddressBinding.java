/*
 * Shows the address and postage lines for a goods detail entity alongside a tag flow layout. The
 * entity sits in a protected field for the subclass to bind from, and the two text views are
 * public final fields set once.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class GoodsAddressBinding extends ViewDataBinding {

  protected GoodsDetailedEntity goodsEntity;
  public final TextView addressText;
  public final TextView postageText;
  protected GoodsAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tflLabel, TextView addressText, TextView postageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.postageText = postageText;
  }
}
