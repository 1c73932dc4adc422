/*
 * Abstract binding base that stores its RelativeLayout argument in the public non-null field
 * orderEmptyLayout. It does so after forwarding the binding component, root view and local field
 * count to ViewDataBinding.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MineOrderEmptyBinding extends ViewDataBinding {

  @NonNull public final RelativeLayout orderEmptyLayout;

  protected MineOrderEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMineOrderEmpty, RelativeLayout orderEmptyLayout, TextView tvNotSet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderEmptyLayout = orderEmptyLayout;
  }

}
