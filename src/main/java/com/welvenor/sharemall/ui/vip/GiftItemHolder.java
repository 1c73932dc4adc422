/*
 * Handles taps on a gift row by opening VIPGiftDetailActivity with the tapped item's item code
 * under the key "item_id", using the owning adapter for both the activity context and the row
 * data.
 */
package com.welvenor.sharemall.ui.vip;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.utils.ActivityNavigator;

class GiftItemHolder extends BaseViewHolder {
    final GiftAdapter adapter;

    GiftItemHolder(GiftAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        ActivityNavigator.startActivity(adapter.activity.getContext(), VIPGiftDetailActivity.class, "item_id", adapter.getItem(position).getItem_code());
    }
}
