/*
 * Abstract binding for a group-buy goods row that exposes the content layout, a skin-aware join
 * text, and the extension, member, remark and title texts, with protected data fields for
 * subclasses.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.groupon.GrouponGoods;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;

import skin.support.widget.SkinCompatTextView;

public abstract class GrouponItemBinding3 extends ViewDataBinding {
  public final RelativeLayout contentLayout;

  public final SkinCompatTextView joinText;

  public final TextView extensionText;

  public final TextView groupMemberText;

  public final TextView remarkText;

  public final GoodsTitleSkinTextView titleText;

  /**
   * The bound goods, click listener and isVIP flag live only here; no setters are declared on
   * this class.
   */
  protected GrouponGoods grouponGoods;

  protected View.OnClickListener clickListener;

  /**
   * Boxed Boolean, so it can be null until a value is bound; check for null before unboxing it.
   */
  protected Boolean isVIP;

  protected GrouponItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flImage, LinearLayout llBottom, RelativeLayout rlContent,
      SkinCompatTextView sctvJoin, TextView tvExtension, TextView tvGroupMember, TextView tvRemark,
      GoodsTitleSkinTextView tvTitle) {
    // The image FrameLayout and bottom LinearLayout arguments are accepted but not stored in
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = rlContent;
    this.joinText = sctvJoin;
    this.extensionText = tvExtension;
    this.groupMemberText = tvGroupMember;
    this.remarkText = tvRemark;
    this.titleText = tvTitle;
  }
}
