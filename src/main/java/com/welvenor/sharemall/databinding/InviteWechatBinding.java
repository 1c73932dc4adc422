/*
 * Exposes the invited-number text and an included title bar binding, and declares an abstract
 * setter for the UpWechatEntity that a subclass binds.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.data.entity.user.UpWechatEntity;

public abstract class InviteWechatBinding extends ViewDataBinding {
  public final TextView invitedWechatNumber;

  public final AbstractSharemallTitleBarBinding layoutTitle;

  /**
   * Entity supplied through setWechat; nothing in this class reads it.
   */
  protected UpWechatEntity wechat;

  protected InviteWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, FrameLayout flContent, ImageView ivHeadImage,
      AbstractSharemallTitleBarBinding layoutTitle, TextView tvCopyWechatNumber,
      TextView tvInvitedWechatNumber, Button tvSaveQrcode, TextView tvWechatNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invitedWechatNumber = tvInvitedWechatNumber;
    this.layoutTitle = layoutTitle;
    // Registers the included title bar as a child binding so its pending bindings run together
    // with this binding's.
    setContainedBinding(this.layoutTitle);
  }

  public abstract void setWechat(UpWechatEntity wechat);
}
