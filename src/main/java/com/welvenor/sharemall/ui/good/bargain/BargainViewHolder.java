package com.welvenor.sharemall.ui.good.bargain;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;

/**
 * Declared over GoodsListEntity, but the adapter's items are BargainItem, so the click handler
 * reads the item from the adapter.
 */
class BargainViewHolder extends BaseViewHolder<GoodsListEntity> {

    final BargainAdapter adapter;

    BargainViewHolder(BargainAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // Opens the goods details page by the bargain item's item_id. Position is the holder's
        // bound adapter position.
        GoodsDetailsActivity.start(adapter.activity.getContext(), adapter.getItem(position).getItem_id(), null);
    }
}
