/*
 * Exposes two function texts and a store name text as final fields for an order row. A group
 * entity and a click listener are held in protected fields for subclasses to bind.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.groupon.ExtensionGroupEntity;

public abstract class OrderFunctionBinding extends ViewDataBinding {
  @NonNull
  public final TextView functionText1;

  @NonNull
  public final TextView functionText2;

  @NonNull
  public final TextView storeNameText;

  /**
   * Both protected fields start null and are only assigned outside this class.
   */
  protected View.OnClickListener clickListener;

  protected ExtensionGroupEntity group;

  protected OrderFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOrderFunction1, TextView tvOrderFunction2, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.functionText1 = tvOrderFunction1;
    this.functionText2 = tvOrderFunction2;
    this.storeNameText = tvStoreName;
  }
}
