/*
 * Binds one VIP member item with an avatar image and a delete image as final fields. The member, a
 * click listener and a selection flag are held in protected fields, and the flag is set through
 * the abstract setSelected.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VipMember;

public abstract class VipMemberItemBinding6 extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView deleteImage;

  protected View.OnClickListener mClickListener;

  protected VipMember mMember;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  protected Boolean mSelected;

  protected VipMemberItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = ivAvatar;
    this.deleteImage = ivDelete;
  }

  /**
   * Accepts null, so implementations must treat a missing selection value explicitly.
   */
  public abstract void setSelected(@Nullable Boolean selected);
}
