/*
 * Base binding for a mail configuration row. It keeps the MailConfig as protected state and
 * exposes the icon, item container, msgNumTxt image, content, date and title views as public final
 * fields.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.contacts.MailConfig;

public abstract class MailConfigItemBinding extends ViewDataBinding {

    public final ImageView ivIcon;
    public final RelativeLayout layoutItemView;
    protected MailConfig mailConfig;
    /**
     * msgNumTxt is typed ImageView, so it takes drawables through ImageView methods, not setText.
     */
    public final ImageView msgNumTxt;
    public final TextView tvContent;
    public final TextView tvDate;
    public final TextView tvTitle;

    protected MailConfigItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , RelativeLayout layoutItemView
        , LinearLayout llTitle
        , ImageView msgNumTxt
        , TextView tvContent
        , TextView tvDate
        , TextView tvTitle
    ) {
        // Each view is stored only after super has attached the root to this binding, and none is
        // reassigned later.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.layoutItemView = layoutItemView;
        this.msgNumTxt = msgNumTxt;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

}
