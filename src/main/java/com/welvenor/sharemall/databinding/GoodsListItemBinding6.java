/*
 * Abstract binding for a goods list row that exposes the name and price views and keeps the bound
 * GoodsListEntity and its position for subclasses.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;
import com.welvenor.sharemall.widget.SpecsTagFlowLayout;

public abstract class GoodsListItemBinding6 extends ViewDataBinding {
  public final GoodsTitleSkinTextView goodNameText;

  public final MoneyUnitTextView goodPriceText;

  protected GoodsListEntity goodsList;

  protected Integer position;

  protected GoodsListItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      SpecsTagFlowLayout idLabel, GoodsTitleSkinTextView tvGoodName, MoneyUnitTextView tvGoodPrice) {
    // The SpecsTagFlowLayout argument is accepted to match the layout's views but is not kept in a
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.goodNameText = tvGoodName;
    this.goodPriceText = tvGoodPrice;
  }
}
