package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.sharemall.widget.EquiRoundImageView;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;

/**
 * The image, title and remark come from generically named layout views and are renamed here.
 */
public abstract class GoodsListItemBinding5 extends ViewDataBinding {
  public final EquiRoundImageView image;

  protected Boolean isVIP;

  public final TextView remark;

  protected GoodsListEntity item;

  public final TextView sales;

  public final GoodsTitleSkinTextView title;

  protected GoodsListItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llPrice, EquiRoundImageView resizableImageView,
      GoodsTitleSkinTextView textView4, TextView textView5, TextView tvSales) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = resizableImageView;
    this.title = textView4;
    this.remark = textView5;
    this.sales = tvSales;
  }

  /**
   * Only the isVIP flag has a declared setter. mGoods has none at this level.
   */
  public abstract void setIsVIP(Boolean isVIP);
}
