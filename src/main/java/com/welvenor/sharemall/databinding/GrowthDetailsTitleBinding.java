/*
 * Abstract binding for a growth-details title row: one TextView, plus a protected
 * MineGrowthDetailsEntity that stays null until a subclass assigns it.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.user.MineGrowthDetailsEntity;

public abstract class GrowthDetailsTitleBinding extends ViewDataBinding {
  public final TextView titleText;

  protected MineGrowthDetailsEntity growthDetails;

  protected GrowthDetailsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
