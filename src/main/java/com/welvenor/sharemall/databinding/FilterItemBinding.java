/*
 * Abstract binding for one filter option row, made of a CheckedTextView, an icon beside it and the
 * protected item field below; the constructor stores both views after ViewDataBinding setup, and
 * item stays null until a subclass assigns it.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FilterItemBinding extends ViewDataBinding {
  public final ImageView selectedIcon;

  public final CheckedTextView filterText;

  /**
   * The option's text, shown in filterText.
   */
  protected String item;

  protected FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView selectedIcon, CheckedTextView filterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedIcon = selectedIcon;
    this.filterText = filterText;
  }
}
