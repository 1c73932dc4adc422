/*
 * Binds a group-order detail screen. The constructor keeps the countdown, goods image, three
 * LinearLayout sections, the team list and five text views as final fields. The SKU entity, order
 * details and click listener live in protected fields, changed only through the three abstract
 * setters. A concrete subclass implements those setters and decides which views each value
 * updates.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.welvenor.baselibrary.data.entity.order.OrderDetailsEntity;
import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.widget.GoodsTitleNormalTextView;

public abstract class GroupOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView countdown;

  @NonNull
  public final RoundImageView image;

  @NonNull
  public final LinearLayout goodLayout;

  @NonNull
  public final LinearLayout membersLayout;

  @NonNull
  public final LinearLayout orderDetailLayout;

  @NonNull
  public final RecyclerView teamList;

  @NonNull
  public final TextView checkMembersText;

  @NonNull
  public final TextView groupOptionText;

  @NonNull
  public final GoodsTitleNormalTextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView resultText;

  /**
   * SKU data for the goods row, written through setSkus, and null when that setter was given null.
   */
  protected OrderSkusEntity mSkus;

  /**
   * Whole-order details, written through setDetails, and possibly null for the same reason.
   */
  protected OrderDetailsEntity mDetails;

  /**
   * Listener passed to setClickListener for the screen's clickable views.
   */
  protected View.OnClickListener mClickListener;

  protected GroupOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView cvTime, RoundImageView ivImage, LinearLayout llGood, LinearLayout llMembers,
      LinearLayout llOrderDetail, LinearLayout llPrice, RelativeLayout rlGoodDetail,
      RecyclerView rvTeam, TextView tvCteckMembers, TextView tvGroupOption,
      GoodsTitleNormalTextView tvName, TextView tvPrice, TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdown = cvTime;
    this.image = ivImage;
    this.goodLayout = llGood;
    this.membersLayout = llMembers;
    this.orderDetailLayout = llOrderDetail;
    this.teamList = rvTeam;
    this.checkMembersText = tvCteckMembers;
    this.groupOptionText = tvGroupOption;
    this.nameText = tvName;
    this.priceText = tvPrice;
    this.resultText = tvResult;
  }

  /**
   * All three setters accept null, so implementations must bind safely without data.
   */
  public abstract void setSkus(@Nullable OrderSkusEntity skus);

  public abstract void setDetails(@Nullable OrderDetailsEntity details);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
