/*
 * Handles a tap on a label the member already has: it asks the activity to detach that label from
 * the member with false, so the label stays in the full list.
 */
package com.welvenor.sharemall.ui.vip.label;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.ui.BaseViewHolder;

class HasLabelHolder extends BaseViewHolder {

    final HasLabelAdapter adapter;

    HasLabelHolder(HasLabelAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);

        adapter.activity.removeLabel(adapter.getItem(position), false);
    }
}
