/*
 * Abstract binding base for a login agreement layout. Its constructor receives six views but
 * passes only the root to ViewDataBinding, and no view is exposed as a field.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoginAgreementBinding extends ViewDataBinding {

    /**
     * None of the agreement, phone or WeChat login views is stored, so code holding this type
     * reaches them only through the root view.
     */
    protected LoginAgreementBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout llAgreement
            , ImageView textView6
            , TextView tvAgreement
            , TextView tvAgreementPrivate
            , TextView tvLoginPhone
            , TextView tvLoginWechat) {
        super(bindingComponent, root, localFieldCount);
    }

}
