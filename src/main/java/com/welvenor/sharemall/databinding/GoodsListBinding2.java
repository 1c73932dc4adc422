/*
 * Holds direct references to a layout's content container, its goods list and its category list.
 * The base class keeps the root view and the local field count. Callers reach the three views
 * through the public final fields without searching the tree.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselibrary.widget.MyXRecyclerView;

public abstract class GoodsListBinding2 extends ViewDataBinding {

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MyXRecyclerView goodsList;

  @NonNull
  public final RecyclerView goodsCateList;

  /**
   * Each view argument is stored under the field of the same name.
   */
  protected GoodsListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, MyXRecyclerView goodsList,
      RecyclerView goodsCateList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.goodsList = goodsList;
    this.goodsCateList = goodsCateList;
  }
}
