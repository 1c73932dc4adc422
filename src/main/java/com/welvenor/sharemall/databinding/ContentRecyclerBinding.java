/*
 * Declares a data binding for a screen whose content is a LinearLayout wrapping a MyXRecyclerView
 * list.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.MyXRecyclerView;

public abstract class ContentRecyclerBinding extends ViewDataBinding {

    public final LinearLayout llContent;
    public final MyXRecyclerView recyclerData;

    protected ContentRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llContent, MyXRecyclerView xrvData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        // The layout view comes in as xrvData and is kept as recyclerData; both refer to the same
        // MyXRecyclerView.
        this.recyclerData = xrvData;
    }

}
