/*
 * Abstract binding base that stores one non-null View, topView, after forwarding the binding
 * component, root view and local field count to ViewDataBinding.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TopViewBinding extends ViewDataBinding {

  @NonNull public final View topView;

  protected TopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
  }

}
