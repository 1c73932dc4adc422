/*
 * Abstract binding for a goods listing with a sort bar: comprehensive, price and sales tabs, each
 * with its own layout, plus a MyXRecyclerView of goods. The click listener is held in a protected
 * field, and setClickListener is left abstract, so each concrete subclass decides how the listener
 * is stored and applied. The constructor initialises ViewDataBinding and records the views it
 * exposes.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.MyXRecyclerView;
import com.welvenor.sharemall.widget.SkinPopTabView;

public abstract class GoodsSortBinding extends ViewDataBinding {
  public final ImageView priceImage;

  public final ImageView salesImage;

  public final LinearLayout comprehensiveLayout;

  public final LinearLayout priceLayout;

  public final LinearLayout salesLayout;

  public final SkinPopTabView comprehensiveTab;

  public final TextView priceText;

  public final TextView salesText;

  public final MyXRecyclerView goodsList;

  /**
   * Null until the subclass's setClickListener assigns it.
   */
  protected View.OnClickListener clickListener;

  protected GoodsSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView priceImage, ImageView salesImage, LinearLayout comprehensiveLayout,
      LinearLayout priceLayout, LinearLayout salesLayout, LinearLayout llSort,
      SkinPopTabView comprehensiveTab, TextView priceText, TextView salesText,
      MyXRecyclerView goodsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceImage = priceImage;
    this.salesImage = salesImage;
    this.comprehensiveLayout = comprehensiveLayout;
    this.priceLayout = priceLayout;
    this.salesLayout = salesLayout;
    this.comprehensiveTab = comprehensiveTab;
    this.priceText = priceText;
    this.salesText = salesText;
    this.goodsList = goodsList;
  }

  /**
   * Sole public way to supply the listener declared here, since the field is protected; the
   * concrete binding provides the body.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}
