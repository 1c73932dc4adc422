/*
 * Abstract binding for a pair of text views named top and bottom; the constructor only initialises
 * ViewDataBinding and keeps no view fields.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TopBottomTextBinding extends ViewDataBinding {
  protected TopBottomTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottom, TextView top) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
