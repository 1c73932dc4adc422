/*
 * Base binding for a withdraw form with card number, code, name and price fields, a bank selection
 * text, a withdraw text and a guide WebView. Three values flow in through abstract setters: an
 * after-text-changed listener, the withdraw entity and a phone string. A concrete subclass applies
 * them to these views.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.withdraw.VIPWithdrawEntity;

import skin.support.widget.SkinCompatTextView;

public abstract class WithdrawBinding extends ViewDataBinding {

    @NonNull
    public final EditText cardNoEdit;

    @NonNull
    public final EditText codeEdit;

    @NonNull
    public final EditText nameEdit;

    @NonNull
    public final EditText priceEdit;

    @NonNull
    public final TextView selectBankText;

    @NonNull
    public final SkinCompatTextView withdrawText;

    @NonNull
    public final WebView guideWeb;

    /**
     * A listener of the data binding adapters' AfterTextChanged type, which receives the Editable
     * after an edited text changes.
     */
    @Bindable
    protected androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged afterTextListener;

    @Bindable
    protected VIPWithdrawEntity withdrawEntity;

    /**
     * A plain String that may be null, as the setter's annotation allows.
     */
    @Bindable
    protected String phone;

    protected WithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              EditText etCardNo, EditText etInputVerificationCode,
                              EditText etName, EditText etPrice, TextView tvGetCode, TextView tvSelectBank,
                              SkinCompatTextView tvWithdraw, WebView wvGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNoEdit = etCardNo;
        this.codeEdit = etInputVerificationCode;
        this.nameEdit = etName;
        this.priceEdit = etPrice;
        this.selectBankText = tvSelectBank;
        this.withdrawText = tvWithdraw;
        this.guideWeb = wvGuide;
    }

    public abstract void setAfterTextListener(@Nullable androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged afterTextListener);

    public abstract void setWithdrawEntity(@Nullable VIPWithdrawEntity withdrawEntity);

    public abstract void setPhone(@Nullable String phone);
}
