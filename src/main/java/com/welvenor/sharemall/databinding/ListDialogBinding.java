/*
 * Declares a data binding for a list dialog that exposes no view fields; callers reach its content
 * only through the root view.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListDialogBinding extends ViewDataBinding {

    protected ListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvList, TextView tvClose, TextView tvTitle
    ) {
        // The base constructor registers the root and the observable field count.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
