/*
 * Exposes the views of a goods detail page for screen code to drive: two title bars, three section
 * radio buttons, the data list, the start and end texts, and the add-to-cart and buy actions. It
 * also holds a goods entity and a VIP flag. A subclass binds both through the abstract setters,
 * together with a group join count.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.widget.MyXRecyclerView;

public abstract class GoodsDetailBinding2 extends ViewDataBinding {
  public final TextView addShopCart;

  public final TextView buy;

  /**
   * Boxed, so it starts as null; how a null flag is shown is up to the subclass.
   */
  protected Boolean isVIP;

  public final RadioButton commentRadio;

  public final RadioButton detailsRadio;

  public final TextView end;

  public final TextView extension;

  public final MyXRecyclerView dataList;

  public final RadioButton goodsRadio;

  /**
   * Goods entity, set through setGoodsDetail rather than through a setter named after this field.
   */
  protected GoodsDetailedEntity goods;

  public final TextView material;

  public final RelativeLayout content;

  public final TextView start;

  public final TextView status;

  public final RelativeLayout titleBar;

  /**
   * White title bar held as a LinearLayout, separate from the RelativeLayout title bar above it.
   */
  public final LinearLayout titleBarWhite;

  public final View topView;

  protected GoodsDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBackWhite, ImageView ivMenu, ImageView ivMore,
      ImageView ivShopCar, LinearLayout llBottom, RelativeLayout llContent,
      LinearLayout llTitleBarWhite, RadioButton rbComment, RadioButton rbDetails,
      RadioButton rbGoods, RelativeLayout rlTitleBar, View topView, TextView tvAddShopCart,
      TextView tvBuy, TextView tvEnd, TextView tvExtension, TextView tvMaterial, TextView tvServer,
      TextView tvStart, TextView tvStatus, MyXRecyclerView xrvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addShopCart = tvAddShopCart;
    this.buy = tvBuy;
    this.commentRadio = rbComment;
    this.detailsRadio = rbDetails;
    this.end = tvEnd;
    this.extension = tvExtension;
    this.dataList = xrvData;
    this.goodsRadio = rbGoods;
    this.material = tvMaterial;
    this.content = llContent;
    this.start = tvStart;
    this.status = tvStatus;
    this.titleBar = rlTitleBar;
    this.titleBarWhite = llTitleBarWhite;
    this.topView = topView;
  }

  public abstract void setIsVIP(Boolean isVIP);

  public abstract void setGoodsDetail(GoodsDetailedEntity goods);

  /**
   * No field is declared for the group join count, so its storage is left to the subclass.
   */
  public abstract void setGroupJoinNum(Integer groupJoinNum);
}
