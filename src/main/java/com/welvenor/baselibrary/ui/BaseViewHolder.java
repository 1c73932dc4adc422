/*
 * Holds the binding for one row, so each rebind only swaps variables on the views already
 * inflated.
 */
package com.welvenor.baselibrary.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselibrary.BR;

/**
 * A list row on a data-binding layout. The adapter sets position and calls bindData for each bind;
 * clicks on the row, and on views the layout binds to doClick, arrive in doClick.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;

    /**
     * Adapter position of the item last bound to this row.
     */
    public int position;

    public BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // One listener serves both the layout's doClick variable and the whole row, so doClick
        // receives the clicked view and can tell them apart by it.
        View.OnClickListener clickListener = this::doClick;
        binding.setVariable(BR.doClick, clickListener);
        itemView.setOnClickListener(clickListener);
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    /**
     * Puts the item and its position into the layout's variables and applies them at once.
     */
    public void bindData(T item) {
        binding.setVariable(BR.item, item);
        binding.setVariable(BR.position, position);
        // Applying at once means the row is measured and drawn with the new item rather than the
        // previous one until the next frame.
        binding.executePendingBindings();
    }

    public void doClick(View view) {
    }

    public void onLongClick(View view) {
    }
}
