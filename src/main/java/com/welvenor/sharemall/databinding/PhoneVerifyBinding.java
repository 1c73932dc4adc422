/*
 * Abstract binding base for a phone verification screen that exposes the save button, code input,
 * current-phone text and an included title bar. It also declares a phone value that subclasses
 * must bind through setPhone.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;

public abstract class PhoneVerifyBinding extends ViewDataBinding {
    public final TextView btnSave;
    public final EditText etInputVerificationCode;
    public final AbstractSharemallTitleBarBinding layoutTitle;
    /**
     * Holds the value last passed to setPhone. It is protected so a subclass's executeBindings can
     * read it.
     */
    protected java.lang.String phone;
    public final TextView tvCurrentPhone;

    /**
     * tvGetCode is accepted but not stored, so it has no public field.
     */
    protected PhoneVerifyBinding(Object bindingComponent, View root, int localFieldCount
            , TextView btnSave
            , EditText etInputVerificationCode
            , AbstractSharemallTitleBarBinding layoutTitle
            , TextView tvCurrentPhone
            , TextView tvGetCode) {
        super(bindingComponent, root, localFieldCount);
        this.btnSave = btnSave;
        this.etInputVerificationCode = etInputVerificationCode;
        this.layoutTitle = layoutTitle;
        // Links the included title-bar binding as a child, so its pending bindings run with this
        // binding's.
        setContainedBinding(this.layoutTitle);
        this.tvCurrentPhone = tvCurrentPhone;
    }

    /**
     * Subclasses store the value in phone and mark their own dirty state. Calling it alone does
     * not update views here.
     */
    public abstract void setPhone(String Phone);

}
