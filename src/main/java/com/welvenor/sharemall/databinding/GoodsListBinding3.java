/*
 * Holds a single recycler list of goods and has no bindable variables.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.widget.MyRecyclerView;

public abstract class GoodsListBinding3 extends ViewDataBinding {
  @NonNull
  public final MyRecyclerView goodsList;

  protected GoodsListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MyRecyclerView goodsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsList = goodsList;
  }
}
