/*
 * Gives typed access to a title text view and a MaxHeightRecyclerView parameter list, both
 * supplied by a subclass constructor and exposed as public final fields that cannot be reassigned.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.widget.MaxHeightRecyclerView;

public abstract class MaxHeightListBinding extends ViewDataBinding {
    public final MaxHeightRecyclerView paramList;
    public final TextView titleText;

    protected MaxHeightListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaxHeightRecyclerView rvParam, TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paramList = rvParam;
        this.titleText = tvTitle;
    }

}
