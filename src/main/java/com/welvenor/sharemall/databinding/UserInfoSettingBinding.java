/*
 * Exposes the avatar, nickname, cache size text, version texts and an included title bar of a user
 * settings screen. It declares abstract setters for the user info entity and the cache size
 * string, which a subclass binds to those views.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;

public abstract class UserInfoSettingBinding extends ViewDataBinding {
  public final ImageView avatar;

  public final TextView cacheNum;

  public final AbstractSharemallTitleBarBinding layoutTitle;

  public final TextView nickname;

  protected UserInfoEntity userInfo;

  /**
   * Holds the cache size text, which is set separately from the user info.
   */
  protected String cacheSize;

  public final TextView version;

  public final TextView versionTips;

  protected UserInfoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, ImageView ivUserInfoMore, AbstractSharemallTitleBarBinding layoutTitle,
      LinearLayout llClearCache, LinearLayout llUserInfo, LinearLayout llVersion,
      TextView tvAboutUs, TextView tvCacheNum, TextView tvExitLogin, TextView tvNickname,
      TextView tvPrivateAgreement, TextView tvSuggestionFeedback, TextView tvUserAgreement,
      TextView tvVersion, TextView tvVersionTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = ivAvatar;
    this.layoutTitle = layoutTitle;
    // Registers the title bar as a child binding so its pending bindings run together with this
    // binding's.
    setContainedBinding(this.layoutTitle);
    this.cacheNum = tvCacheNum;
    this.nickname = tvNickname;
    this.version = tvVersion;
    this.versionTips = tvVersionTips;
  }

  public abstract void setUserInfo(UserInfoEntity userInfo);

  /**
   * The setter is named after the cacheNum view, not after the cacheSize field its value belongs
   * to.
   */
  public abstract void setCacheNum(String cacheSize);
}
