/*
 * Holds direct references to the title, message, confirm and cancel text views of a confirmation
 * dialog layout, so callers can set text and listeners without looking views up.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {

    // views
    public final TextView tvCancel;
    public final TextView tvConfirm;
    public final TextView tvMessage;
    public final TextView tvTitle;

    /**
     * Receives views already located in the inflated layout and keeps the four text views as
     * public final fields.
     */
    protected ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvCancel, TextView tvConfirm
            , TextView tvMessage, TextView tvTitle, View viewLineCancel, View viewLineMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

}
