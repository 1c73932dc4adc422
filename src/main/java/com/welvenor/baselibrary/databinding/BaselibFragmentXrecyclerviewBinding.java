/*
 * Typed view holders for the list fragment layout. The subclass resolves the root LinearLayout and
 * the MyXRecyclerView and passes both to this constructor, which stores them in final fields, so
 * screens reach them without findViewById.
 */
package com.welvenor.baselibrary.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.MyXRecyclerView;

/**
 * Base for the list fragment layout: a LinearLayout that holds the refreshable list.
 */
public abstract class BaselibFragmentXrecyclerviewBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final MyXRecyclerView dataList;

    protected BaselibFragmentXrecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , MyXRecyclerView dataList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.dataList = dataList;
    }

}
