package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.groupon.GrouponGoods;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;

/**
 * Binding for a groupon goods cell; isVIP is a boxed Boolean, so it can be null as well as true
 * or false.
 */
public abstract class GrouponGoodsBinding extends ViewDataBinding {
  public final TextView groupMemberText;

  public final GoodsTitleSkinTextView titleText;

  protected GrouponGoods grouponGoods;

  protected Boolean isVIP;

  protected GrouponGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flImage, LinearLayout llGroupInfo, LinearLayout llNumber,
      TextView groupMemberText, GoodsTitleSkinTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupMemberText = groupMemberText;
    this.titleText = titleText;
  }
}
