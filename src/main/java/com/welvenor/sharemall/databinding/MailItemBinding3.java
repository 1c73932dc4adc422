/*
 * Holds a mail item for binding but exposes no views; the constructor forwards only the binding
 * component, root and local field count to the parent.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.contacts.MailItem;

public abstract class MailItemBinding3 extends ViewDataBinding {

  protected MailItem mailItem;
  protected MailItemBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
