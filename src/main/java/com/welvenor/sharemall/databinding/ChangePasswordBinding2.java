/*
 * Base binding for a password screen with four text views; the constructor only passes the binding
 * component, root view and local field count to ViewDataBinding, and it keeps no view references.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChangePasswordBinding2 extends ViewDataBinding {

    protected ChangePasswordBinding2(Object bindingComponent, View root, int localFieldCount,                                  TextView tvChangeLoginPassword, TextView tvChangeTradePassword, TextView tvForgetLoginPassword
            , TextView tvForgetTradePassword
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
