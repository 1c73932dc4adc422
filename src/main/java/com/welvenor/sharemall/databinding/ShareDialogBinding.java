/*
 * Exposes the two share-option labels and the background view of a share dialog, plus a
 * click-handler variable set through the abstract setClickHandler.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ShareDialogBinding extends ViewDataBinding {

    public final TextView tvShareFriend;
    public final TextView tvShareWechatMoment;
    public final View viewBg;
    /**
     * This is the listener passed to setClickHandler, kept protected so the concrete binding can
     * access it.
     */
    protected View.OnClickListener clickHandler;

    protected ShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llBottom, TextView tvShareFriend, TextView tvShareWechatMoment
            , View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvShareFriend = tvShareFriend;
        this.tvShareWechatMoment = tvShareWechatMoment;
        this.viewBg = viewBg;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

}
