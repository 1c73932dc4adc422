/*
 * Abstract binding for a VIP progress card that shows the user's score, the maximum score and an
 * upgrade text inside a content layout, driven by a UserInfoEntity and a VIPProgressEntity. The
 * click listener, the user info and the progress are protected fields with no setters declared
 * here, so only a subclass can assign them. The constructor stores the four views the class
 * exposes.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.baselibrary.data.entity.vip.VIPProgressEntity;
import com.welvenor.sharemall.widget.RoundProgressView;

public abstract class VipProgressBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final TextView maxScoreText;

  public final TextView upgradeText;

  public final TextView userScoreText;

  /**
   * This field and the two below start null; the constructor sets none of them.
   */
  protected View.OnClickListener clickListener;

  protected UserInfoEntity userInfo;

  protected VIPProgressEntity progress;

  protected VipProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout fblPic, LinearLayout contentLayout, RoundProgressView pvScore,
      TextView maxScoreText, TextView upgradeText, TextView userScoreText,
      TextView vipPowerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.maxScoreText = maxScoreText;
    this.upgradeText = upgradeText;
    this.userScoreText = userScoreText;
  }
}
