/*
 * Keeps the views of one inflated layout as public final fields: an AppBarLayout, an order number
 * EditText, a filter row, a search row, a MyXRecyclerView list, several TextViews and four
 * CheckedTextViews. It also holds an included title bar binding and a protected TotalBean slot
 * that subclasses bind through setTotal. The constructor passes the binding component, root and
 * local field count to ViewDataBinding first, then stores the views in the order they are
 * declared.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.data.entity.vip.MyVIPIncomeInfoEntity;
import com.welvenor.baselibrary.widget.MyXRecyclerView;

public abstract class IncomeStatisticsBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final EditText etOrderNo;



    public final AbstractSharemallTitleBarBinding layoutTitle;

    public final LinearLayout llFilter;

    public final LinearLayout llSearch;

    public final MyXRecyclerView rvContent;


    public final TextView tvAll;

    public final TextView tvEndDate;

    public final TextView tvFinish;

    public final CheckedTextView tvMonth;

    public final TextView tvNotFinish;

    public final TextView tvPriceIncome;

    public final TextView tvPriceNot;

    public final TextView tvPriceTotal;

    public final TextView tvRebate;

    public final TextView tvRefund;

    public final TextView tvSearch;

    public final CheckedTextView tvToday;

    public final CheckedTextView tvTotal;

    public final CheckedTextView tvWeek;
    /**
     * Abstract, so each subclass decides how a TotalBean reaches the views.
     */
    public abstract void setTotal(MyVIPIncomeInfoEntity.TotalBean total);

    /**
     * Null until a subclass or same-package code assigns it.
     */
    protected MyVIPIncomeInfoEntity.TotalBean item ;

    /**
     * Protected on an abstract class, so only a subclass calls it; views are stored as passed,
     * with no null check.
     */
    protected IncomeStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, EditText etOrderNo, AbstractSharemallTitleBarBinding layoutTitle, LinearLayout llFilter, LinearLayout llSearch, MyXRecyclerView rvContent, CollapsingToolbarLayout toolbarLayout, TextView tvAll, TextView tvEndDate, TextView tvFinish, CheckedTextView tvMonth, TextView tvNotFinish, TextView tvPriceIncome, TextView tvPriceNot, TextView tvPriceTotal, TextView tvRebate, TextView tvRefund, TextView tvSearch, CheckedTextView tvToday, CheckedTextView tvTotal, CheckedTextView tvWeek) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.etOrderNo = etOrderNo;
        this.layoutTitle = layoutTitle;
        // Registers the included title bar binding as contained in this one. It runs after the
        // assignment because it receives the field's value.
        setContainedBinding(this.layoutTitle);
        this.llFilter = llFilter;
        this.llSearch = llSearch;
        this.rvContent = rvContent;
        this.tvAll = tvAll;
        this.tvEndDate = tvEndDate;
        this.tvFinish = tvFinish;
        this.tvMonth = tvMonth;
        this.tvNotFinish = tvNotFinish;
        this.tvPriceIncome = tvPriceIncome;
        this.tvPriceNot = tvPriceNot;
        this.tvPriceTotal = tvPriceTotal;
        this.tvRebate = tvRebate;
        this.tvRefund = tvRefund;
        this.tvSearch = tvSearch;
        this.tvToday = tvToday;
        this.tvTotal = tvTotal;
        this.tvWeek = tvWeek;
    }

}
