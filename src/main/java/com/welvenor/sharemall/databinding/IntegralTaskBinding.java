package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.user.IntegralTask;

/**
 * This base takes no views, and only the integral task variable is declared here.
 */
public abstract class IntegralTaskBinding extends ViewDataBinding {
  protected IntegralTask integralTask;

  protected IntegralTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
