/*
 * Base binding for a phone-change form. It holds a save button, inputs for the new number and the
 * verification code, and an included title-bar binding. The constructor forwards the root to
 * ViewDataBinding, stores these views, and links the title bar as a contained binding.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;

public abstract class PhoneChangeBinding extends ViewDataBinding {

    public final TextView saveButton;
    public final EditText newPhoneInput;
    public final EditText verificationCodeInput;
    public final AbstractSharemallTitleBarBinding titleLayout;
    protected PhoneChangeBinding(Object bindingComponent, View root, int localFieldCount, TextView btnSave,
                                 EditText etInputNewPhone, EditText etInputVerificationCode, AbstractSharemallTitleBarBinding layoutTitle, TextView tvGetCode) {
        super(bindingComponent, root, localFieldCount);
        this.saveButton = btnSave;
        this.newPhoneInput = etInputNewPhone;
        this.verificationCodeInput = etInputVerificationCode;
        this.titleLayout = layoutTitle;
        // Makes this binding the container of the title bar so their rebinds run together; it
        // reads the field, so it stays after the assignment.
        setContainedBinding(this.titleLayout);
    }
}
