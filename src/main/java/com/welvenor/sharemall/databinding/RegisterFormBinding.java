/*
 * Keeps the registration form's agreement checkbox, code input, mobile input and confirm button as
 * public final fields, taken from the views that a subclass constructor passes in.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RegisterFormBinding extends ViewDataBinding {
    public final CheckBox agreeCheckBox;
    public final EditText codeInput;
    public final EditText mobileInput;
    public final TextView confirmButton;

    protected RegisterFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox cbAgree, EditText etCode, EditText etMobile, ImageView ivBack
        , TextView tvAgreement, TextView tvAgreementPrivate, TextView tvConfirm, TextView tvGetCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Because the fields are final, these references are fixed once the constructor returns.
        this.agreeCheckBox = cbAgree;
        this.codeInput = etCode;
        this.mobileInput = etMobile;
        this.confirmButton = tvConfirm;
    }

}
