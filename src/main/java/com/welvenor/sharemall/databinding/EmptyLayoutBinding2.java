/*
 * Abstract binding for an empty-state layout that keeps a public reference to the outer
 * LinearLayout; a subclass supplies the views, and ViewDataBinding receives the component, root
 * and field count.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding2 extends ViewDataBinding {
  public final LinearLayout emptyLayout;

  protected EmptyLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, LinearLayout emptyLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
  }
}
