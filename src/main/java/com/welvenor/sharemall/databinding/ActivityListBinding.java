/*
 * Abstract binding for a list screen. It exposes a content LinearLayout and a MyXRecyclerView,
 * both received by position in the constructor and held as public final fields for the hosting
 * code.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

public abstract class ActivityListBinding extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout llContent;
    @androidx.annotation.NonNull
    public final com.welvenor.baselibrary.widget.MyXRecyclerView xrvData;

    protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llContent, com.welvenor.baselibrary.widget.MyXRecyclerView xrvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContent = llContent;
        this.xrvData = xrvData;
    }
}
