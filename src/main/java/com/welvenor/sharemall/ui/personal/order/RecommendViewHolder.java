/*
 * View holder for one recommended good. Binding is left to the base class, and a click opens the
 * goods detail page for the item at the holder's position, using the screen reached through the
 * adapter.
 */
package com.welvenor.sharemall.ui.personal.order;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;

class RecommendViewHolder extends BaseViewHolder {

    final RecommendAdapter adapter;

    RecommendViewHolder(RecommendAdapter recommendAdapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = recommendAdapter;

    }

    @Override
    public void bindData(Object item) {
        super.bindData(item);
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // Looks up the item through the adapter by the holder's position field, so that position
        // must match the adapter's data at click time.
        GoodsDetailsActivity.start(adapter.activity.getContext(), adapter.getItem(position).getItem_code(), null);
    }
}
