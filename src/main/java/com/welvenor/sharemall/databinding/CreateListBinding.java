/*
 * Keeps a content LinearLayout and a MyXRecyclerView data list as final fields. The constructor
 * also receives a create text view, but only the component, root and count go to the base, and the
 * layout and list are stored.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.MyXRecyclerView;

public abstract class CreateListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MyXRecyclerView dataList;

  protected CreateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, TextView tvCreate, MyXRecyclerView xrvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = llContent;
    this.dataList = xrvData;
  }
}
