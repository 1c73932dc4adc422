/*
 * Declares the data binding for a pay-password form: a confirm button and two password inputs,
 * plus an AfterTextChanged callback variable that a concrete subclass applies.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class PayPasswordBinding extends ViewDataBinding {

    /**
     * AfterTextChanged is the data binding callback invoked with the Editable once a text view's
     * text has changed.
     */
    protected androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged payPassword;

    public final Button btConfirm;
    public final EditText etInputPayPassword;
    public final EditText etInputPayPasswordAgain;

    protected PayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btConfirm, EditText etInputPayPassword, EditText etInputPayPasswordAgain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btConfirm = btConfirm;
        // The first input and its repeat are kept as separate fields so the two entries can be
        // read independently.
        this.etInputPayPassword = etInputPayPassword;
        this.etInputPayPasswordAgain = etInputPayPasswordAgain;
    }
    /**
     * Each concrete subclass decides which inputs this callback is attached to.
     */
    public abstract void setPayPassword(androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged PayPassword);

}
