/*
 * Binds one user from a groupon member list to a single image view, with the row position and a
 * click listener kept in protected fields for the subclass to use.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.groupon.GrouponMemberEntity;

public abstract class GrouponMemberBinding extends ViewDataBinding {

  protected GrouponMemberEntity.UserListBean user;
  protected Integer position;
  protected View.OnClickListener clickListener;
  public final ImageView image;
  protected GrouponMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
