package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.d.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.data.entity.AddressEntity;
import com.welvenor.baselibrary.data.entity.InvoiceEntity;
import com.welvenor.sharemall.widget.MoneyUnitTextView;
import com.welvenor.sharemall.widget.MyRecyclerView;
import com.welvenor.sharemall.widget.SwitchStateButton;

/**
 * Base for the order confirmation binding. Subclasses implement the setters, and each one stores
 * into the matching protected field.
 */
public abstract class OrderConfirmBinding extends ViewDataBinding {

  @NonNull
  public final EditText idCardInput;

  @NonNull
  public final AbstractSharemallTitleBarBinding titleLayout;

  @NonNull
  public final LinearLayout balanceLayout;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final LinearLayout integralLayout;

  @NonNull
  public final LinearLayout priceBalanceLayout;

  @NonNull
  public final LinearLayout priceBargainLayout;

  @NonNull
  public final LinearLayout priceCouponLayout;

  @NonNull
  public final MyRecyclerView dataList;

  @NonNull
  public final SwitchStateButton balanceSwitch;

  @NonNull
  public final SwitchStateButton integralSwitch;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView discountTipsText;

  @NonNull
  public final TextView freightText;

  @NonNull
  public final TextView integralText;

  @NonNull
  public final TextView invoiceText;

  @NonNull
  public final TextView priceBalanceText;

  @NonNull
  public final TextView priceBargainText;

  @NonNull
  public final TextView priceCouponText;

  @NonNull
  public final TextView priceGoodsText;

  @NonNull
  public final MoneyUnitTextView pricePayText;

  protected AddressEntity address;

  protected InvoiceEntity invoice;

  protected Boolean balanceChecked;

  protected Boolean integralChecked;

  protected Boolean couponChecked;

  protected Boolean invoiceChecked;

  protected View.OnClickListener clickListener;

  /**
   * Several arguments, such as llBottom, invoiceLayout, tvCrossBorderTips and tvPayment, are
   * accepted but not kept. Each argument's position must still match the subclass call exactly.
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
    this.idCardInput = idCardInput;
    this.titleLayout = titleLayout;
    // Registering the included title bar makes it rebind and share lifecycle with this binding.
    setContainedBinding(this.titleLayout);
    this.balanceLayout = balanceLayout;
    this.couponLayout = couponLayout;
    this.integralLayout = integralLayout;
    this.priceBalanceLayout = priceBalanceLayout;
    this.priceBargainLayout = priceBargainLayout;
    this.priceCouponLayout = priceCouponLayout;
    this.dataList = dataList;
    this.balanceSwitch = balanceSwitch;
    this.integralSwitch = integralSwitch;
    this.balanceText = balanceText;
    this.couponText = couponText;
    this.discountTipsText = discountTipsText;
    this.freightText = freightText;
    this.integralText = integralText;
    this.invoiceText = invoiceText;
    this.priceBalanceText = priceBalanceText;
    this.priceBargainText = priceBargainText;
    this.priceCouponText = priceCouponText;
    this.priceGoodsText = priceGoodsText;
    this.pricePayText = pricePayText;
  }

  public abstract void setAddress(@Nullable AddressEntity address);

  public abstract void setInvoice(@Nullable InvoiceEntity invoice);

  /**
   * The Boolean flags are nullable, so implementations have to handle null as well as true and
   * false.
   */
  public abstract void setBalanceChecked(@Nullable Boolean balanceChecked);

  public abstract void setIntegralChecked(@Nullable Boolean integralChecked);

  public abstract void setCouponChecked(@Nullable Boolean couponChecked);

  public abstract void setInvoiceChecked(@Nullable Boolean invoiceChecked);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
