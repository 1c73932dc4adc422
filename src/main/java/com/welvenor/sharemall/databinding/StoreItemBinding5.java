/*
 * Binds one store card. The constructor keeps the enter button text, store picture, amount text
 * and name text as final fields, and receives the card view. A store entity and click listener are
 * protected fields left for subclasses.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.baselibrary.widget.RoundImageView;

public abstract class StoreItemBinding5 extends ViewDataBinding {
  @NonNull
  public final TextView storeIntoButton;

  @NonNull
  public final RoundImageView storePic;

  @NonNull
  public final TextView storeAmountText;

  @NonNull
  public final TextView storeNameText;

  /**
   * Click handler for the card's clickable views, null until assigned.
   */
  protected View.OnClickListener clickListener;

  /**
   * Store data shown by the card, null until assigned.
   */
  protected StoreEntity store;

  protected StoreItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btStoreInto, CardView cvStore, RoundImageView ivStorePic,
      TextView tvStoreAmount, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeIntoButton = btStoreInto;
    this.storePic = ivStorePic;
    this.storeAmountText = tvStoreAmount;
    this.storeNameText = tvStoreName;
  }
}
