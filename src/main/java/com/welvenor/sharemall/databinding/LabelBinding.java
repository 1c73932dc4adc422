/*
 * Base binding for a label layout: a content linear layout and two recycler views, labelRecycler
 * and labelHasRecycler, exposed as public fields. The constructor forwards the root and field
 * count to ViewDataBinding and stores those three views.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LabelBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final RecyclerView labelRecycler;
    public final RecyclerView labelHasRecycler;
    protected LabelBinding(Object bindingComponent, View root, int localFieldCount,
                           LinearLayout llContent, RecyclerView rvLabel, RecyclerView rvLabelHas, TextView tvAdd) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = llContent;
        this.labelRecycler = rvLabel;
        this.labelHasRecycler = rvLabelHas;
    }
}
