/*
 * Exposes the container, the data list and the share text of a share list screen for calling code
 * to populate and wire up; no variables are bound.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.MyXRecyclerView;

public abstract class ShareListBinding extends ViewDataBinding {
  public final LinearLayout content;

  public final MyXRecyclerView dataList;

  public final TextView share;

  protected ShareListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, TextView tvShare, MyXRecyclerView xrvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = llContent;
    this.share = tvShare;
    this.dataList = xrvData;
  }
}
