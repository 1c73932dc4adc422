/*
 * Binds one bargain order to a goods card with an image, name, price, remark, a countdown, a
 * progress view and a list of members. Callers supply the order and the click listener through the
 * two abstract setters, which the subclass implements. The constructor assigns twelve of the views
 * it receives to public final fields for direct access.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.welvenor.baselibrary.data.entity.good.bargain.BargainOrderEntity;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MaxHeightRecyclerView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;
import com.welvenor.sharemall.widget.RoundProgressView;

public abstract class BargainGoodsBinding extends ViewDataBinding {

  protected BargainOrderEntity bargainOrder;
  protected View.OnClickListener clickListener;
  public final CountdownView countdown;
  public final ImageView image;
  public final LinearLayout contentLayout;
  public final LinearLayout timeLayout;
  public final RoundProgressView scoreProgress;
  public final RelativeLayout memberLayout;
  public final MaxHeightRecyclerView memberList;
  public final TextView buttonText;
  public final TextView dayText;
  public final GoodsTitleSkinTextView nameText;
  public final MoneyUnitTextView priceText;
  public final TextView remarkText;
  /**
   * Fields are assigned by name from matching parameters, so swapping two parameters of the same
   * type, such as the several TextView ones, would still compile but point a field at the wrong
   * view.
   */
  protected BargainGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView countdown, FrameLayout flImage, ImageView image, LinearLayout contentLayout,
      LinearLayout timeLayout, RoundProgressView scoreProgress, RelativeLayout memberLayout,
      MaxHeightRecyclerView memberList, TextView tvBargainAll, TextView buttonText,
      TextView dayText, TextView tvLabel, GoodsTitleSkinTextView nameText,
      MoneyUnitTextView priceText, TextView remarkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdown = countdown;
    this.image = image;
    this.contentLayout = contentLayout;
    this.timeLayout = timeLayout;
    this.scoreProgress = scoreProgress;
    this.memberLayout = memberLayout;
    this.memberList = memberList;
    this.buttonText = buttonText;
    this.dayText = dayText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.remarkText = remarkText;
  }

  public abstract void setBargainOrder(BargainOrderEntity bargainOrder);

  public abstract void setClickListener(View.OnClickListener clickListener);
}
