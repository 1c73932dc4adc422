/*
 * Handles one goods line of an order. A tap opens the income detail of the enclosing order, not of
 * the single line.
 */
package com.welvenor.sharemall.ui.vip;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.utils.ActivityNavigator;

class VipOrderGoodsViewHolder extends BaseViewHolder<OrderSkusEntity> {
    final VipOrderGoodsAdapter adapter;

    VipOrderGoodsViewHolder(VipOrderGoodsAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // The Context is reached through the goods adapter, then the order holder, then the order
        // adapter's fragment. The order number comes from the goods adapter's item, so every line
        // of one order leads to the same order.
        ActivityNavigator.startActivity(adapter.holder.orderAdapter.fragment.getContext(), VIPIncomeDetailActivity.class,
                "OrderNo", adapter.item.getOrder_no());
    }
}
