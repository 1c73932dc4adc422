/*
 * Adapter for the recommended goods grid on the bargain detail screen; each row uses the
 * order-recommend goods layout and a RecommendViewHolder.
 */
package com.welvenor.sharemall.ui.good.bargain;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class RecommendAdapter extends BaseRecyclerAdapter<GoodsDetailedEntity, BaseViewHolder> {

    /**
     * Gives holders a context for opening goods details.
     */
    final GoodsDetailsBargainActivity activity;

    RecommendAdapter(GoodsDetailsBargainActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_order_recommend_good;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        // The same binding goes in twice, so the rank index is written to the row's own binding.
        return new RecommendViewHolder(this, binding, binding);
    }
}
