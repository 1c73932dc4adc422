/*
 * Binds one recommended good with its 1-based rank and opens its details on click.
 */
package com.welvenor.sharemall.ui.good.bargain;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.BR;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;

class RecommendViewHolder extends BaseViewHolder<GoodsDetailedEntity> {

    final RecommendAdapter adapter;
    /**
     * Receives the index variable; RecommendAdapter passes the row's own binding here.
     */
    final ViewDataBinding indexBinding;

    RecommendViewHolder(RecommendAdapter adapter, ViewDataBinding binding, ViewDataBinding indexBinding) {
        super(binding);
        this.adapter = adapter;
        this.indexBinding = indexBinding;
    }

    @Override
    public void bindData(GoodsDetailedEntity entity) {
        super.bindData(entity);
        // Index is set after super.bindData so the rank is applied after the entity binding; the first
        // item shows 1.
        indexBinding.setVariable(BR.index, position + 1);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // The clicked row's item is read back from the adapter by position, and its item_code, not
        // item_id, is passed to the goods details screen.
        GoodsDetailsActivity.start(adapter.activity.getContext(), adapter.getItem(position).getItem_code(), null);
    }
}
