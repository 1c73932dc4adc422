/*
 * Abstract binding base that exposes the invitation-code input field and the confirm button, and
 * passes the component, root and observable field count up to ViewDataBinding.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InvitationBaseBinding extends ViewDataBinding {
  public final TextView tvConfirm;

  public final EditText etInvitationCode;

  protected InvitationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInvitationCode, ImageView ivBack, ImageView ivTip, TextView tvConfirm,
      TextView tvHow, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInvitationCode = etInvitationCode;
    this.tvConfirm = tvConfirm;
  }
}
