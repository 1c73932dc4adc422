/*
 * Abstract binding for a group-buy detail view. It exposes a countdown timer, a member
 * RecyclerView, and the function, specification, joined-member, name, price and time texts.
 * Subclasses supply setClickListener and setExtensionGroup, which fill the protected listener and
 * ExtensionGroupEntity slots.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.welvenor.baselibrary.data.entity.groupon.ExtensionGroupEntity;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;

public abstract class GrouponDetailBinding extends ViewDataBinding {
  public final CountdownView groupTimer;

  public final RecyclerView memberList;

  public final TextView functionText;

  public final TextView specificationText;

  public final TextView joinMemberText;

  public final GoodsTitleSkinTextView nameText;

  public final TextView priceText;

  public final TextView timeText;

  protected View.OnClickListener clickListener;

  protected ExtensionGroupEntity extensionGroup;

  protected GrouponDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView cvTimeGroup, LinearLayout llGood, RelativeLayout rlGoodDetail,
      LinearLayout rlPrice, RecyclerView rvMember, TextView tvFighting, TextView tvFunction,
      TextView tvGoodSpecification, TextView tvJoinMember, GoodsTitleSkinTextView tvName,
      TextView tvPrice, TextView tvTime) {
    // Of the twelve view arguments, eight are stored; the goods and price containers, the detail
    // layout and the fighting text are not kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTimer = cvTimeGroup;
    this.memberList = rvMember;
    this.functionText = tvFunction;
    this.specificationText = tvGoodSpecification;
    this.joinMemberText = tvJoinMember;
    this.nameText = tvName;
    this.priceText = tvPrice;
    this.timeText = tvTime;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setExtensionGroup(ExtensionGroupEntity extensionGroup);
}
