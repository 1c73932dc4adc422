/*
 * Abstract binding for the goods section of an order details page, holding a head image, a
 * MyRecyclerView of goods and a protected OrderDetailsEntity. The entity arrives only through the
 * abstract setOrderDetails, which the concrete binding implements; the constructor stores the head
 * image and the list.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.OrderDetailsEntity;
import com.welvenor.sharemall.widget.MyRecyclerView;

public abstract class OrderDetailsGoodsBinding extends ViewDataBinding {
  public final ImageView headImage;

  public final MyRecyclerView goodsList;

  protected OrderDetailsEntity orderDetails;

  protected OrderDetailsGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImage, MyRecyclerView goodsList, TextView tvCopy, TextView tvNameTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.goodsList = goodsList;
  }

  public abstract void setOrderDetails(OrderDetailsEntity orderDetails);
}
