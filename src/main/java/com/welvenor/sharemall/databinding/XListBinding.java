/*
 * Keeps two views of one inflated layout as public final fields, a LinearLayout and a
 * MyXRecyclerView list, and passes the binding component, root and field count to ViewDataBinding.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.MyXRecyclerView;

public abstract class XListBinding extends ViewDataBinding {

    public final LinearLayout llContent;


    public final MyXRecyclerView xrvData;

    protected XListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llContent, TextView tvTitle, MyXRecyclerView xrvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.xrvData = xrvData;
    }

}
