/*
 * Base binding for a message row. It keeps the MailItem as protected state and exposes the row
 * container plus the title and content text views as public final fields.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.contacts.MailItem;

public abstract class MessageItemBinding extends ViewDataBinding {

    protected MailItem mailItem;
    /**
     * Set once in the constructor and never reassigned, so a holder can cache this binding and
     * reuse the same views.
     */
    public final RelativeLayout rlMessage;
    public final TextView tvContent;
    public final TextView tvTitle;

    protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRight
        , LinearLayout llTitle
        , RelativeLayout rlMessage
        , TextView tvContent
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlMessage = rlMessage;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

}
