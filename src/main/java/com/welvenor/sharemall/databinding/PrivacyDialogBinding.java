/*
 * Holds the three text views of a dialog: a message and two answer buttons. The constructor stores
 * each reference in the public field of the same name, so callers can set the text and attach
 * click handling directly.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PrivacyDialogBinding extends ViewDataBinding {

  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView yesButton;

  /**
   * The base class keeps the root view and the local field count.
   */
  protected PrivacyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noButton, TextView privacyText, TextView yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noButton = noButton;
    this.privacyText = privacyText;
    this.yesButton = yesButton;
  }
}
