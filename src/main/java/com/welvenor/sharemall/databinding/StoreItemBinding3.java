/*
 * Abstract binding base that exposes a CheckBox, a LinearLayout and a TextView as public non-null
 * fields. It also keeps protected slots for a StoreEntity, its index and a click listener for
 * subclasses to bind.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.StoreEntity;

public abstract class StoreItemBinding3 extends ViewDataBinding {

  @NonNull public final CheckBox cbStore;

  @NonNull public final LinearLayout rlContent;

  @NonNull public final TextView tvName;

  protected StoreEntity mStore;

  protected Integer mStoreIndex;

  protected View.OnClickListener mClickListener;

  /**
   * The parameter names differ from the fields: checkBox goes to cbStore, contentLayout to
   * rlContent and storeName to tvName.
   */
  protected StoreItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, LinearLayout contentLayout, TextView storeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbStore = checkBox;
    this.rlContent = contentLayout;
    this.tvName = storeName;
  }

}
