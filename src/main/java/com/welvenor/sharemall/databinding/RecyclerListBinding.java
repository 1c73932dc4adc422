/*
 * Declares a data binding for a screen that consists of a single MyXRecyclerView list.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.widget.MyXRecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final MyXRecyclerView contentList;

    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyXRecyclerView rvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The list arrives as rvContent and is kept as contentList.
        this.contentList = rvContent;
    }

}
