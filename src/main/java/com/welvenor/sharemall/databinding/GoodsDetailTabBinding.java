/*
 * Abstract binding that exposes two CheckedTextViews and a LinearLayout as final fields, plus a
 * protected click listener for subclasses.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class GoodsDetailTabBinding extends ViewDataBinding {

    public final CheckedTextView detailTab;
    public final CheckedTextView serviceTab;
    public final LinearLayout webviewLayout;

    protected View.OnClickListener clickListener;

    /**
     * btDetail becomes detailTab, btService becomes serviceTab, and llWebview becomes
     * webviewLayout.
     */
    protected GoodsDetailTabBinding(Object bindingComponent, View root, int localFieldCount,
                                    CheckedTextView btDetail, CheckedTextView btService, LinearLayout llWebview) {
        super(bindingComponent, root, localFieldCount);
        this.detailTab = btDetail;
        this.serviceTab = btService;
        this.webviewLayout = llWebview;
    }

}
