/*
 * Declares no fields. The constructor takes a dialog's title, message, button and divider views,
 * and hands only the component, root view and local field count to ViewDataBinding.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding3 extends ViewDataBinding {
  protected ConfirmDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvConfirm, TextView tvMessage, TextView tvTitle,
      View viewLineCancel, View viewLineMessage) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
