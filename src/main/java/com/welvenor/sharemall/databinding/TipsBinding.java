/*
 * Wraps a layout with one tips text view; it declares no variables or view fields and only
 * forwards its arguments to the parent.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TipsBinding extends ViewDataBinding {

  protected TipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTips
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
