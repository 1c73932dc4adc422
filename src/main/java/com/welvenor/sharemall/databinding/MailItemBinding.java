/*
 * Base binding for one mail row. It exposes time and title views and a bindable MailItem that a
 * concrete subclass writes into them.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.contacts.MailItem;

public abstract class MailItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * The mail entry for this row; no setter is declared here, so assignment is left to a
     * subclass.
     */
    @Bindable
    protected MailItem mailItem;

    protected MailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout llTitle, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeText = tvTime;
        this.titleText = tvTitle;
    }
}
