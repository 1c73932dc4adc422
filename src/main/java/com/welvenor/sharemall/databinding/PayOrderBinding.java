/*
 * Keeps the views of one inflated layout as public final fields: two CheckBoxes, a CountdownView,
 * a LinearLayout and three TextViews. It also holds a protected OrderPayEntity that subclasses
 * bind through the abstract setOrder. The constructor passes the binding component, root and field
 * count to ViewDataBinding, then stores each view as passed.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.welvenor.baselibrary.data.entity.order.OrderPayEntity;

public abstract class PayOrderBinding extends ViewDataBinding {

    public final CheckBox cbPayAli;

    public final CheckBox cbPayWechat;

    public final CountdownView cvTime;

    public final LinearLayout llContent;

    public final TextView tvConfirm;

    public final TextView tvPrice;

    public final TextView tvTip;
    /**
     * Abstract, so each subclass decides how an OrderPayEntity reaches these views.
     */
    public abstract void setOrder(OrderPayEntity order);

    /**
     * Null until a subclass or same-package code assigns it.
     */
    protected OrderPayEntity mOrder ;

    protected PayOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbPayAli, CheckBox cbPayDigital, CheckBox cbPayWechat, CountdownView cvTime, LinearLayout llContent, TextView tvConfirm, TextView tvDigitalPrice, TextView tvPrice, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbPayAli = cbPayAli;
        this.cbPayWechat = cbPayWechat;
        this.cvTime = cvTime;
        this.llContent = llContent;
        this.tvConfirm = tvConfirm;
        this.tvPrice = tvPrice;
        this.tvTip = tvTip;
    }

}
