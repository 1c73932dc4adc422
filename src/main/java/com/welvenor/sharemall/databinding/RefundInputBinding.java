/*
 * Abstract binding base with no fields of its own. Its constructor forwards the binding component,
 * root view and local field count to ViewDataBinding.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RefundInputBinding extends ViewDataBinding {

  protected RefundInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView inputNoInfo, TextView tvRefundDetailsInputNo,
      TextView tvRefundDetailsInputNoCancelApply) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
