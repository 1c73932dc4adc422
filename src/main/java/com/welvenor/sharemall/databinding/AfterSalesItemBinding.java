/*
 * Holds the views of one after-sales goods row and the values it is bound to: a row position, an
 * order SKU entity, a click listener and a selected flag. The constructor receives the inflated
 * views and keeps six text views as public final fields, so callers can reach them directly
 * without looking them up.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;

public abstract class AfterSalesItemBinding extends ViewDataBinding {

  protected Integer position;
  protected OrderSkusEntity orderSku;
  protected View.OnClickListener clickListener;
  /**
   * Boxed Boolean, so it reads as null until a value is assigned, unlike a primitive flag that
   * would default to false.
   */
  protected Boolean selected;
  public final TextView applyAfterSalesText;
  public final TextView specificationText;
  public final TextView labelText;
  public final GoodsTitleSkinTextView nameText;
  public final TextView numText;
  public final TextView priceText;
  protected AfterSalesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flImage, TextView applyAfterSalesText, TextView specificationText,
      TextView labelText, GoodsTitleSkinTextView nameText, TextView numText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyAfterSalesText = applyAfterSalesText;
    this.specificationText = specificationText;
    this.labelText = labelText;
    this.nameText = nameText;
    this.numText = numText;
    this.priceText = priceText;
  }
}
