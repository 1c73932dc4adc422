/*
 * Exposes the order details views that callers need as public final fields, and keeps the current
 * order entity and logistics text in protected fields. Subclasses supply the views through the
 * constructor and implement the three abstract setters. Those setters are where the click handler,
 * the order and the logistics text enter the binding.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.data.entity.order.OrderDetailsEntity;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

/**
 * Order details screen: holds the included title bar, list and action views, plus the order and
 * logistics info variables set by a subclass.
 */
public abstract class OrderDetailsBinding extends ViewDataBinding {
    public final AbstractSharemallTitleBarBinding titleLayout;
    public final LinearLayout logisticsLayout;
    public final RecyclerView orderList;
    public final TextView contactService;
    public final MoneyUnitTextView goodSum;
    public final TextView invoiceTitle;
    public final TextView orderFunction1;
    public final TextView orderFunction2;

    /**
     * These fields are protected so a subclass can keep the order and logistics text it binds;
     * both start out null.
     */
    protected OrderDetailsEntity order;
    protected String logisticsInfo;

    protected OrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CountdownView cvTimeGroup, AbstractSharemallTitleBarBinding layoutTitle, LinearLayout llBottom
        , LinearLayout llLogistics, RecyclerView rvOrder, TextView tvBalance, TextView tvContactService
        , TextView tvCopy, TextView tvCoupon, MoneyUnitTextView tvGoodSum, TextView tvInvoiceTitle
        , TextView tvInvoiceType, TextView tvOrderFunction1, TextView tvOrderFunction2
        , TextView tvTotalNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = layoutTitle;
        // Links the included title bar binding to this one as its container, so the title bar's
        // rebind requests are routed through this binding.
        setContainedBinding(this.titleLayout);;
        this.logisticsLayout = llLogistics;
        this.orderList = rvOrder;
        this.contactService = tvContactService;
        this.goodSum = tvGoodSum;
        this.invoiceTitle = tvInvoiceTitle;
        this.orderFunction1 = tvOrderFunction1;
        this.orderFunction2 = tvOrderFunction2;
    }
    /**
     * These setters are abstract, so each subclass decides how the handler, the order and the
     * logistics text are stored and when the views rebind.
     */
    public abstract void setClickHandler(android.view.View.OnClickListener ClickHandler);
    public abstract void setOrder(OrderDetailsEntity order);
    public abstract void setLogisticsInfo(String logisticsInfo);

}
