/*
 * Abstract binding for an empty-state view; the constructor takes the LinearLayout passed as
 * emptyView and exposes it under the field name emptyLayout once ViewDataBinding is set up.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBinding3 extends ViewDataBinding {
  public final LinearLayout emptyLayout;

  protected EmptyViewBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyView;
  }
}
