/*
 * Base binding for a list layout wrapped in a SmartRefreshLayout. It exposes the content container
 * rlContent as a public final field, assigned once in the constructor.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {

    public final RelativeLayout rlContent;

    protected RefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlContent
        , RecyclerView rvData
        , SmartRefreshLayout srl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlContent = rlContent;
    }

}
