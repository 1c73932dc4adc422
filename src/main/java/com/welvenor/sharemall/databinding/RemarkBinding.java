/*
 * Exposes a remark editing area: an edit text, a content layout, a picture recycler list and a
 * manager text, with the click listener supplied through the abstract setter. Of the five views
 * passed to the constructor, four are kept as public final fields.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RemarkBinding extends ViewDataBinding {

  protected View.OnClickListener clickListener;
  public final EditText remarkEdit;
  public final LinearLayout contentLayout;
  public final RecyclerView picList;
  public final TextView managerText;
  protected RemarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText remarkEdit, LinearLayout contentLayout, LinearLayout llStoreRemark,
      RecyclerView picList, TextView managerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.remarkEdit = remarkEdit;
    this.contentLayout = contentLayout;
    this.picList = picList;
    this.managerText = managerText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
