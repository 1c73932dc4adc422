/*
 * Binds an invoice form. The constructor keeps four text inputs, three LinearLayout sections,
 * three radio buttons, two radio groups and a type label as final fields. The invoice entity is
 * protected and can be replaced through the abstract setInvoice, which a concrete subclass
 * implements.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.InvoiceEntity;

public abstract class InvoiceFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText companyCode;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final EditText mail;

  @NonNull
  public final EditText phone;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout openInvoiceLayout;

  /**
   * The company and personal radios sit in the type group, and the goods-content radio sits in the
   * content group, as the constructor receives them.
   */
  @NonNull
  public final RadioButton companyRadio;

  @NonNull
  public final RadioButton contentGoodRadio;

  @NonNull
  public final RadioButton personalRadio;

  @NonNull
  public final RadioGroup contentGroup;

  @NonNull
  public final RadioGroup typeGroup;

  @NonNull
  public final TextView typeText;

  /**
   * Invoice data behind the form, null until setInvoice is called with a value.
   */
  protected InvoiceEntity invoice;

  protected InvoiceFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, EditText etCompanyCode, EditText etCompanyName, EditText etMail,
      EditText etPhone, LinearLayout llCompany, LinearLayout llContent,
      LinearLayout llOpenInvoice, RadioButton rbCompany, RadioButton rbContentGood,
      RadioButton rbContentNot, RadioButton rbPersonal, RadioGroup rgContent, RadioGroup rgType,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyCode = etCompanyCode;
    this.companyName = etCompanyName;
    this.mail = etMail;
    this.phone = etPhone;
    this.companyLayout = llCompany;
    this.contentLayout = llContent;
    this.openInvoiceLayout = llOpenInvoice;
    this.companyRadio = rbCompany;
    this.contentGoodRadio = rbContentGood;
    this.personalRadio = rbPersonal;
    this.contentGroup = rgContent;
    this.typeGroup = rgType;
    this.typeText = tvType;
  }

  /**
   * Accepts null, so implementations must handle a form with no invoice.
   */
  public abstract void setInvoice(@Nullable InvoiceEntity invoice);
}
