/*
 * Keeps two views of one inflated layout as public final fields, a RelativeLayout and a
 * MyXRecyclerView list, and passes the binding component, root and field count to ViewDataBinding.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.MyXRecyclerView;

public abstract class RelativeListBinding extends ViewDataBinding {

    public final RelativeLayout rlContent;


    public final MyXRecyclerView xrvData;

    protected RelativeListBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlContent, MyXRecyclerView xrvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContent = rlContent;
        this.xrvData = xrvData;
    }

}
