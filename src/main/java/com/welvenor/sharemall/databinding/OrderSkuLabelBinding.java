/*
 * Abstract binding for an order SKU label that keeps one label text view and a protected
 * OrderSkusEntity slot for the subclass to bind.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;

public abstract class OrderSkuLabelBinding extends ViewDataBinding {
  public final TextView labelText;

  protected OrderSkusEntity skus;

  protected OrderSkuLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = tvLabel;
  }
}
