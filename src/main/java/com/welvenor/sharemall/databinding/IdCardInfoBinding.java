/*
 * Abstract binding for entering ID card details, with name and ID number inputs and two protected
 * entities, IdCardEntity and OrderDetailsEntity. Only the order details get a public abstract
 * setter here, so the concrete subclass controls how each value is set.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.OrderDetailsEntity;
import com.welvenor.baselibrary.data.entity.user.IdCardEntity;

public abstract class IdCardInfoBinding extends ViewDataBinding {
  public final EditText idCardInput;

  public final EditText nameInput;

  protected IdCardEntity idCard;

  protected OrderDetailsEntity orderDetails;

  protected IdCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText idCardInput, EditText nameInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idCardInput = idCardInput;
    this.nameInput = nameInput;
  }

  /**
   * Callers supply order details through this method; no public setter for idCard is declared in
   * this class.
   */
  public abstract void setOrderDetails(OrderDetailsEntity orderDetails);
}
