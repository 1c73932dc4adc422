/*
 * Binds one goods row, showing the VIP flag only for a VIP user on the VIP area screen, and opens
 * the goods detail page for the clicked item.
 */
package com.welvenor.sharemall.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.GoodsItemBinding7;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;

class GoodsViewHolder extends BaseViewHolder<GoodsListEntity> {

    final GoodsAdapter adapter;

    GoodsViewHolder(GoodsAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void bindData(GoodsListEntity item) {
        // Set before the base binding runs; a VIP user on any promotional type other than 4 still
        // gets false.
        getBinding().setIsVIP(adapter.activity.isVip && adapter.activity.isVipArea());
        super.bindData(item);
    }

    @Override
    public GoodsItemBinding7 getBinding() {
        // The cast holds only because the adapter inflates a layout whose binding class is
        // GoodsItemBinding7; another layout would throw ClassCastException here.
        return (GoodsItemBinding7) super.getBinding();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        Bundle bundle = null;
        // Only tv_extend adds current_tab 1; every other click opens the same detail page with a
        // null bundle.
        if (view.getId() == R.id.tv_extend) {
            bundle = new Bundle();
            bundle.putInt("current_tab", 1);
        }
        GoodsDetailsActivity.start(adapter.activity.getContext(), adapter.getItem(position).getItem_code(), bundle);
    }
}
