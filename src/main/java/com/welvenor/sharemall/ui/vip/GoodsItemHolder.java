/*
 * Row holder for one SKU in the nested goods list; a click opens the detail screen of the parent
 * order, not of the SKU.
 */
package com.welvenor.sharemall.ui.vip;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.ui.BaseViewHolder;

class GoodsItemHolder extends BaseViewHolder<OrderSkusEntity> {
    final GoodsAdapter goodsAdapter;

    public GoodsItemHolder(GoodsAdapter goodsAdapter, ViewDataBinding binding) {
        super(binding);
        this.goodsAdapter = goodsAdapter;
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // The context is taken from the outer activity through the parent holder and the income
        // adapter; "OrderNo" is the extra key the detail screen reads.
        ActivityNavigator.startActivity(goodsAdapter.itemHolder.adapter.activity.getContext(), VIPIncomeDetailActivity.class,
                "OrderNo", goodsAdapter.orderItem.getOrder_no());
    }
}
