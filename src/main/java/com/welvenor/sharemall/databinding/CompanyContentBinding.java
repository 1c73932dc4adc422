/*
 * Exposes the one content LinearLayout of its layout. It is assigned once, after the base binding
 * is built from the component, root view and local field count.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CompanyContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  protected CompanyContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = llContent;
  }
}
