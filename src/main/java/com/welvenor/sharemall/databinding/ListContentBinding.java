/*
 * Exposes a content LinearLayout and a MyXRecyclerView data list as final fields, each assigned
 * once in the constructor after the base is set up.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.MyXRecyclerView;

public abstract class ListContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MyXRecyclerView dataList;

  protected ListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, MyXRecyclerView xrvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = llContent;
    this.dataList = xrvData;
  }
}
