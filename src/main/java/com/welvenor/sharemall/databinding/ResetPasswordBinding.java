/*
 * Base binding for the password reset screen. It exposes the confirm button, the auth code input,
 * two new-password inputs, the phone field and the included title bar as public final fields.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;

public abstract class ResetPasswordBinding extends ViewDataBinding {

    public final Button btnConfirm;
    public final EditText etInputAuthCode;
    public final EditText etInputNewPassword;
    public final EditText etInputNewPasswordAgain;
    /**
     * etInputPhone is a TextView, not an EditText, so the phone number is shown here rather than
     * typed.
     */
    public final TextView etInputPhone;
    public final AbstractSharemallTitleBarBinding layoutTitle;

    protected ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , EditText etInputAuthCode
        , EditText etInputNewPassword
        , EditText etInputNewPasswordAgain
        , TextView etInputPhone
        , AbstractSharemallTitleBarBinding layoutTitle
        , TextView tvGetCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.etInputAuthCode = etInputAuthCode;
        this.etInputNewPassword = etInputNewPassword;
        this.etInputNewPasswordAgain = etInputNewPasswordAgain;
        this.etInputPhone = etInputPhone;
        this.layoutTitle = layoutTitle;
        // Attaches the included title bar binding so it rebinds together with this screen.
        setContainedBinding(this.layoutTitle);
    }

}
