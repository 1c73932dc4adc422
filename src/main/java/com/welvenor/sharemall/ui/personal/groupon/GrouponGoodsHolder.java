/*
 * Holder for one goods cell. A click opens that item's goods page, passing its item code and the
 * activity's context, which it reaches through the adapter.
 */
package com.welvenor.sharemall.ui.personal.groupon;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;

class GrouponGoodsHolder extends BaseViewHolder {
    final GrouponGoodsAdapter adapter;
    GrouponGoodsHolder(GrouponGoodsAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    /**
     * There is no view id check, so a click on any view routed here opens the goods page.
     */
    @Override
    public void doClick(View view) {
        super.doClick(view);

        GoodsDetailsActivity.start(adapter.activity.getContext(), adapter.getItem(position).getItem_code(), null);
    }
}
