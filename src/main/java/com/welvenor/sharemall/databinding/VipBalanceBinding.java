/*
 * Base binding for a VIP balance panel with a content layout and use and withdraw texts. Its
 * bindable balance and click listener are set through the two abstract setters, so callers pass
 * data in without touching the fields. A concrete subclass maps them to the views.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VipBalance;

public abstract class VipBalanceBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView useText;

    @NonNull
    public final TextView withdrawText;

    /**
     * Balance data for the panel, kept protected so only this class and its subclasses reach it
     * directly.
     */
    @Bindable
    protected VipBalance balance;

    @Bindable
    protected View.OnClickListener clickListener;

    protected VipBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout llContent, TextView tvUse,TextView tvWithdraw) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = llContent;
        this.useText = tvUse;
        this.withdrawText = tvWithdraw;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setBalance(@Nullable VipBalance balance);
}
