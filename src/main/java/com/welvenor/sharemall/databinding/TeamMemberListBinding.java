/*
 * Exposes the views of a team member list screen: a content container, a selected-count label,
 * level, order-amount and order-count labels, and the data list. Six of the twelve views passed to
 * the constructor are kept as fields. No variables are declared, so the class adds only view
 * access.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.MyXRecyclerView;

public abstract class TeamMemberListBinding extends ViewDataBinding {

    // views
    public final LinearLayout llContent;
    public final TextView tvChoiceNum;
    public final TextView tvLevel;
    public final TextView tvOrderAmount;
    public final TextView tvOrderCount;
    public final MyXRecyclerView xrvData;

    /**
     * Called with views already found in the inflated layout; it forwards the binding component,
     * root and observed-field count to ViewDataBinding.
     */
    protected TeamMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llContent, LinearLayout llLevel, LinearLayout llOrderAmount, LinearLayout llOrderCount
            , LinearLayout llSort
            , TextView tvChoiceNum, TextView tvLevel, TextView tvOrderAmount, TextView tvOrderCount
            , TextView tvPush, TextView tvPushTotal
            , MyXRecyclerView xrvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.tvChoiceNum = tvChoiceNum;
        this.tvLevel = tvLevel;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderCount = tvOrderCount;
        this.xrvData = xrvData;
    }

}
