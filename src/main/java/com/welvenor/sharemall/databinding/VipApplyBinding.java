/*
 * Exposes the four input fields, the confirm text, the identity and sex choice texts and an
 * included title bar of a VIP application form. It also declares an abstract setter for the
 * VipApplyInfo that a subclass binds.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.data.entity.vip.VipApplyInfo;

public abstract class VipApplyBinding extends ViewDataBinding {
  public final EditText etName;

  public final EditText etPhone;

  public final EditText etRemark;

  public final EditText etWechat;

  /**
   * Set through setVipApplyInfo; what reaches the edit texts depends on the subclass.
   */
  protected VipApplyInfo vipApplyInfo;

  public final AbstractSharemallTitleBarBinding layoutTitle;

  public final TextView tvConfirm;

  public final TextView tvIdentity;

  public final TextView tvSex;

  protected VipApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPhone, EditText etRemark, EditText etWechat,
      AbstractSharemallTitleBarBinding layoutTitle, LinearLayout llChoiceIdentity,
      LinearLayout llChoiceSex, TextView tvConfirm, TextView tvIdentity, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.etWechat = etWechat;
    this.layoutTitle = layoutTitle;
    // Links the included title bar as a child binding so its pending bindings run together with
    // this binding's.
    setContainedBinding(this.layoutTitle);
    this.tvConfirm = tvConfirm;
    this.tvIdentity = tvIdentity;
    this.tvSex = tvSex;
  }

  public abstract void setVipApplyInfo(VipApplyInfo vipApplyInfo);
}
