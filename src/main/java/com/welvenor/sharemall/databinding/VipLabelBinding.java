/*
 * Abstract binding for a VIP label: one TextView and a protected VipLabel that stays null until a
 * subclass sets it.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VipLabel;

public abstract class VipLabelBinding extends ViewDataBinding {
  public final TextView labelText;

  protected VipLabel vipLabel;

  protected VipLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }
}
