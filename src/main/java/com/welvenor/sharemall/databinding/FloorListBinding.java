/*
 * Wraps a layout whose only exposed view is a MyRecyclerView. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and keeps the list as recyclerView.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.widget.MyRecyclerView;

public abstract class FloorListBinding extends ViewDataBinding {

    @NonNull
    public final MyRecyclerView recyclerView;

    protected FloorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               MyRecyclerView rvFloor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = rvFloor;
    }
}
