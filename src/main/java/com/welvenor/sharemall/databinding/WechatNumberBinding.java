/*
 * Holds the views of a screen for editing a WeChat number: an input, a rounded image for the QR
 * code, a copy action, a rule reminder, a save action, an info text, a divider and an included
 * title bar binding. It also declares a userInfo variable whose abstract setter a subclass
 * implements. The constructor keeps only some of the views it receives, under shorter field names.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.sharemall.widget.EquiRoundImageView;

public abstract class WechatNumberBinding extends ViewDataBinding {

  @NonNull
  public final EditText wechatNumberInput;

  @NonNull
  public final EquiRoundImageView wechatQrImage;

  @NonNull
  public final AbstractSharemallTitleBarBinding titleLayout;

  @NonNull
  public final TextView copyWechatText;

  @NonNull
  public final TextView remindRuleText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView wechatNumberInfoText;

  @NonNull
  public final View lineView;

  /**
   * Starts null until setUserInfo supplies a value.
   */
  protected UserInfoEntity userInfo;

  /**
   * The arguments are renamed when stored, for example etInputWechatNumber becomes
   * wechatNumberInput and ivUploadWechatQr becomes wechatQrImage.
   */
  protected WechatNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clWechatNumber, EditText etInputWechatNumber,
      EquiRoundImageView ivUploadWechatQr, AbstractSharemallTitleBarBinding layoutTitle,
      TextView tvCopyWechatNumber, TextView tvRemindWechatRule, TextView tvSave,
      TextView tvWechatNumber, TextView tvWechatNumberInfo, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wechatNumberInput = etInputWechatNumber;
    this.wechatQrImage = ivUploadWechatQr;
    this.titleLayout = layoutTitle;
    // Attaches the included title bar binding as a child, so its rebinds go through this binding.
    setContainedBinding(this.titleLayout);
    this.copyWechatText = tvCopyWechatNumber;
    this.remindRuleText = tvRemindWechatRule;
    this.saveText = tvSave;
    // The info text is taken from tvWechatNumberInfo, not tvWechatNumber.
    this.wechatNumberInfoText = tvWechatNumberInfo;
    this.lineView = vLine;
  }

  /**
   * Accepts null; how the user info reaches the views is left to the implementing class.
   */
  public abstract void setUserInfo(@Nullable UserInfoEntity userInfo);
}
