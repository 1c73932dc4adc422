/*
 * Keeps three EditTexts and an included title bar binding as public final fields, and declares
 * abstract setTitle and setHint for subclasses to fill in. The title binding is registered as
 * contained right after it is stored.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;

public abstract class PasswordResetBinding extends ViewDataBinding {

    public final EditText inputCode;

    public final EditText inputNewPassword;

    public final EditText inputNewPasswordAgain;


    public final AbstractSharemallTitleBarBinding layoutTitle;
    /**
     * Both setters are abstract, so how a title or hint reaches the views depends on the subclass.
     */
    public abstract void setTitle(String title);

    public abstract void setHint(String hint);

    /**
     * The parameters prefixed with et are stored in fields without that prefix; for example,
     * etInputCode becomes inputCode.
     */
    protected PasswordResetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSave, EditText etInputCode, EditText etInputNewPassword, EditText etInputNewPasswordAgain, AbstractSharemallTitleBarBinding layoutTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputCode = etInputCode;
        this.inputNewPassword = etInputNewPassword;
        this.inputNewPasswordAgain = etInputNewPasswordAgain;
        this.layoutTitle = layoutTitle;
        setContainedBinding(this.layoutTitle);
    }
}
