/*
 * Binds one mail row and handles taps on it. For rows that use MailItemBinding6, the date header
 * shows only when the date differs from the last header shown, tracked through the adapter's
 * shared lastDate. A tap marks the item read, redraws the row and lets the item navigate.
 */
package com.welvenor.sharemall.ui.shopcart;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.contacts.MailItem;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.sharemall.databinding.MailItemBinding6;

class MailViewHolder extends BaseViewHolder<MailItem> {

    final MailAdapter adapter;

    MailViewHolder(MailAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void bindData(MailItem item) {
        // Only this binding type has a timeLayout, so other layouts skip the header logic.
        if (getBinding() instanceof MailItemBinding6) {
            // Clearing at position 0 restarts the chain whenever the top row is bound. For
            // example, dates A, A, B bound in order show headers on rows 0 and 2.
            if (position == 0) {
                adapter.lastDate = null;
            }
            MailItemBinding6 binding = (MailItemBinding6) getBinding();
            String date = item.getMMDDDCreate_time();
            // An empty date hides the header and leaves lastDate unchanged.
            if (CheckUtil.isEmpty(date) || TextUtils.equals(date, adapter.lastDate)) {
                binding.timeLayout.setVisibility(View.GONE);
            } else {
                adapter.lastDate = date;
                binding.timeLayout.setVisibility(View.VISIBLE);
            }
        }
        super.bindData(item);
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // Sets the local read flag and refreshes the row before navigating, so the row shows as
        // read on return.
        adapter.getItem(position).setIs_read(1);
        adapter.refreshItem(position);
        adapter.getItem(position).jump(adapter.activity.getContext());
    }
}
