package com.welvenor.sharemall.ui.vip.store;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class GoodsViewHolder extends BaseViewHolder<GoodsListEntity> {

    final GoodsAdapter adapter;

    GoodsViewHolder(GoodsAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    /**
     * Only tv_remove and tv_add reach the activity, carrying the row's item and its position.
     * Every other view gets just the base class handling.
     */
    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.tv_remove) {
            adapter.activity.removeFromCart(adapter.getItem(position), position);
        } else if (view.getId() == R.id.tv_add) {
            adapter.activity.addToCart(adapter.getItem(position), position);
        }
    }
}
