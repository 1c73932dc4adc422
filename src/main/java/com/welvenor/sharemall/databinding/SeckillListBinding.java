/*
 * Exposes a content container, a seckill list and an empty-state text view for screen code to fill
 * and show; no variables are bound.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.widget.MyRecyclerView;

public abstract class SeckillListBinding extends ViewDataBinding {
  public final LinearLayout content;

  public final TextView emptyView;

  public final MyRecyclerView seckillList;

  protected SeckillListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, MyRecyclerView rvSeckill, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = llContent;
    this.seckillList = rvSeckill;
    this.emptyView = tvEmpty;
  }
}
