/*
 * Declares the views and inputs of an order confirmation screen: an identity-card input, balance,
 * points and coupon switches and rows, discount and freight rows, a goods list and the payable
 * total. It also declares the variables a subclass binds into them: an address, an invoice, four
 * nullable Boolean visibility switches and one click listener. The setters are abstract, so how
 * each value reaches the views is decided by the subclass.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.data.entity.AddressEntity;
import com.welvenor.baselibrary.data.entity.InvoiceEntity;
import com.welvenor.sharemall.widget.MoneyUnitTextView;
import com.welvenor.sharemall.widget.MyRecyclerView;
import com.welvenor.sharemall.widget.SwitchStateButton;

public abstract class OrderConfirmBinding extends ViewDataBinding {

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final AbstractSharemallTitleBarBinding titleLayout;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final LinearLayout integralLayout;

  @NonNull
  public final LinearLayout llBalanceDeduction;

  @NonNull
  public final LinearLayout llBargain;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final MyRecyclerView rvGoods;

  @NonNull
  public final SwitchStateButton switchBalance;

  @NonNull
  public final SwitchStateButton switchIntegral;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDiscountInfo;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView invoiceText;

  @NonNull
  public final TextView tvBalanceDeduction;

  @NonNull
  public final TextView tvBargainDiscount;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvSumPrice;

  @NonNull
  public final MoneyUnitTextView tvAmount;

  /**
   * The variable fields are protected and start null; the abstract setters are expected to fill
   * them.
   */
  protected AddressEntity address;

  protected InvoiceEntity mInvoice;

  /**
   * Boxed Boolean, so each flag can be true, false or unset (null).
   */
  protected Boolean mShowBalance;

  protected Boolean mShowIntegral;

  protected Boolean mShowCoupon;

  protected Boolean mShowCrossBorder;

  /**
   * A single listener intended for the screen's clickable views.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Parameter names differ from field names; only some arguments are kept.
   */
  protected OrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText idCardInput, AbstractSharemallTitleBarBinding titleLayout,
      LinearLayout balanceLayout, LinearLayout llBottom, LinearLayout couponLayout,
      LinearLayout integralLayout, LinearLayout invoiceLayout, LinearLayout priceBalanceLayout,
      LinearLayout priceBargainLayout, LinearLayout priceCouponLayout, MyRecyclerView dataList,
      SwitchStateButton balanceSwitch, SwitchStateButton integralSwitch, TextView balanceText,
      TextView couponText, ImageView tvCrossBorderTips, TextView discountTipsText,
      TextView freightText, TextView integralText, TextView invoiceText, TextView tvPayment,
      TextView priceBalanceText, TextView priceBargainText, TextView priceCouponText,
      TextView priceGoodsText, MoneyUnitTextView pricePayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIdCard = idCardInput;
    this.titleLayout = titleLayout;
    // Links the included title bar binding to this one so its rebind requests go through this
    // binding.
    setContainedBinding(this.titleLayout);
    this.llBalance = balanceLayout;
    this.couponLayout = couponLayout;
    this.integralLayout = integralLayout;
    // The price-row layouts map to differently named fields: priceBalanceLayout to
    // llBalanceDeduction, priceBargainLayout to llBargain, priceCouponLayout to llDiscount.
    this.llBalanceDeduction = priceBalanceLayout;
    this.llBargain = priceBargainLayout;
    this.llDiscount = priceCouponLayout;
    // dataList becomes rvGoods, the goods list.
    this.rvGoods = dataList;
    this.switchBalance = balanceSwitch;
    this.switchIntegral = integralSwitch;
    this.tvBalance = balanceText;
    this.tvCoupon = couponText;
    this.tvDiscountInfo = discountTipsText;
    this.tvFreight = freightText;
    this.tvIntegral = integralText;
    this.invoiceText = invoiceText;
    // The price texts follow the same renaming: priceBalanceText to tvBalanceDeduction,
    // priceCouponText to tvDiscount, priceGoodsText to tvSumPrice.
    this.tvBalanceDeduction = priceBalanceText;
    this.tvBargainDiscount = priceBargainText;
    this.tvDiscount = priceCouponText;
    this.tvSumPrice = priceGoodsText;
    // pricePayText becomes tvAmount, a MoneyUnitTextView.
    this.tvAmount = pricePayText;
  }

  /**
   * The address and invoice setters accept null.
   */
  public abstract void setAddress(@Nullable AddressEntity address);

  public abstract void setInvoice(@Nullable InvoiceEntity invoice);

  /**
   * The four show setters take a nullable Boolean; what null means is left to the implementing
   * class.
   */
  public abstract void setShowBalance(@Nullable Boolean showBalance);

  public abstract void setShowIntegral(@Nullable Boolean showIntegral);

  public abstract void setShowCoupon(@Nullable Boolean showCoupon);

  public abstract void setShowCrossBorder(@Nullable Boolean showCrossBorder);

  /**
   * The listener may be null.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
