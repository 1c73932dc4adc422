/*
 * Base binding for a registration screen. It keeps the agreement check box, the mobile and code
 * inputs and the confirm text as public fields for the screen's code to read and wire. The
 * constructor forwards the root and field count to ViewDataBinding and stores only those four
 * views.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RegisterBinding extends ViewDataBinding {

    public final CheckBox agreeCheckBox;
    public final EditText codeInput;
    public final EditText mobileInput;
    public final TextView confirmText;
    protected RegisterBinding(Object bindingComponent, View root, int localFieldCount, CheckBox cbAgree, EditText etCode,
                              EditText etMobile, ImageView ivBack, TextView tvAgreement, TextView tvAgreementPrivate,
                              TextView tvConfirm, TextView tvGetCode, TextView tvLoginWechat
    ) {
        super(bindingComponent, root, localFieldCount);
        this.agreeCheckBox = cbAgree;
        this.codeInput = etCode;
        this.mobileInput = etMobile;
        this.confirmText = tvConfirm;
    }
}
