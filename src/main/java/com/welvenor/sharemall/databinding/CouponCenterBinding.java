/*
 * Declares the data binding for a coupon-centre screen: a MyXRecyclerView list, a title text and a
 * share text, plus a click listener variable that a concrete subclass applies.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.MyXRecyclerView;

public abstract class CouponCenterBinding extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    public final MyXRecyclerView contentList;
    public final TextView tvCouponCenter;
    public final TextView tvShare;

    protected CouponCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyXRecyclerView frContent, TextView tvCouponCenter, TextView tvShare
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The list arrives as frContent and is kept as contentList.
        this.contentList = frContent;
        this.tvCouponCenter = tvCouponCenter;
        this.tvShare = tvShare;
    }
    /**
     * Each concrete subclass supplies this setter and decides which views receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

}
