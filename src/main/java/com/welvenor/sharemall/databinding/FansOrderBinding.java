/*
 * Abstract binding that exposes a content LinearLayout and five text views, plus a bindable click
 * listener. The constructor stores every view it is given, in parameter order, and a subclass
 * implements setClickListener to deliver the listener to the layout.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FansOrderBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView orderBuyText;
    @NonNull
    public final TextView orderNotText;
    @NonNull
    public final TextView orderNotTipsText;
    @NonNull
    public final TextView orderTipsText;
    @NonNull
    public final TextView fansTotalText;

    @Bindable
    protected View.OnClickListener clickListener;

    protected FansOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout llContent, TextView tvFansOrderBuy, TextView tvFansOrderNot,
                               TextView tvFansOrderNotTips, TextView tvFansOrderTips, TextView tvFansTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = llContent;
        this.orderBuyText = tvFansOrderBuy;
        this.orderNotText = tvFansOrderNot;
        this.orderNotTipsText = tvFansOrderNotTips;
        this.orderTipsText = tvFansOrderTips;
        this.fansTotalText = tvFansTotal;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
