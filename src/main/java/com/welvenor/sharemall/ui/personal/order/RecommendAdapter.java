/*
 * Adapter for the recommended goods grid on the group-buy detail screen. Every item uses one
 * layout, and each holder gets this adapter so it can reach the screen and the item at its
 * position.
 */
package com.welvenor.sharemall.ui.personal.order;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.widget.MyXRecyclerView;
import com.welvenor.sharemall.R;

class RecommendAdapter extends BaseRecyclerAdapter<GoodsDetailedEntity, BaseViewHolder> {

    /**
     * The owning screen; view holders read its context from here to start goods pages.
     */
    final OrderGrouponDetailActivity activity;

    RecommendAdapter(OrderGrouponDetailActivity orderGrouponDetailActivity, Context context, MyXRecyclerView recyclerView) {
        super(context, recyclerView);
        this.activity = orderGrouponDetailActivity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_order_recommend_good_group;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new RecommendViewHolder(this, binding);
    }

}
