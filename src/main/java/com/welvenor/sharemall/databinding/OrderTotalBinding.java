/*
 * Exposes one total text view as a public final field and binds no variables.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OrderTotalBinding extends ViewDataBinding {

  public final TextView totalText;
  protected OrderTotalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.totalText = totalText;
  }
}
