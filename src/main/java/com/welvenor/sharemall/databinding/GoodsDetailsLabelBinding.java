/*
 * Abstract binding for a goods-details label strip: it holds the label LinearLayout and an
 * AbsGoodsDetails slot that subclasses fill through setGoodsDetails.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.AbsGoodsDetails;

public abstract class GoodsDetailsLabelBinding extends ViewDataBinding {
  public final LinearLayout labelLayout;

  protected AbsGoodsDetails goodsDetails;

  protected GoodsDetailsLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelLayout = llLabel;
  }

  public abstract void setGoodsDetails(AbsGoodsDetails goodsDetails);
}
