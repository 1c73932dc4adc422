/*
 * Keeps the nickname EditText as a final field for callers to read or edit. The save text view is
 * passed to the constructor but is not stored.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NicknameBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickname;

  protected NicknameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNickname, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickname = etNickname;
  }
}
