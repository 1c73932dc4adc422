package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout driven only by a text value and a position, with no named views.
 */
public abstract class SimpleValueBinding extends ViewDataBinding {
  protected String text;

  /**
   * Boxed, so it may stay null until a position is bound.
   */
  protected Integer position;

  protected SimpleValueBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
