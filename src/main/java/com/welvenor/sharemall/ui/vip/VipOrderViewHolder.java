/*
 * Handles one order row that holds its own nested goods list. Binding builds a fresh goods adapter
 * for the item, and a tap on the row opens that order's income detail.
 */
package com.welvenor.sharemall.ui.vip;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.baselibrary.data.entity.vip.VipOrderItem;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.sharemall.databinding.VipOrderBinding;

class VipOrderViewHolder extends BaseViewHolder<VipOrderItem> {
    final VipOrderAdapter orderAdapter;

    VipOrderViewHolder(VipOrderAdapter orderAdapter, ViewDataBinding binding) {
        super(binding);
        this.orderAdapter = orderAdapter;
    }

    @Override
    public void bindData(VipOrderItem item) {
        getBinding().setChecked(true);

        //Sku
        RecyclerView rvGoods = getBinding().goodsRecycler;
        // Turning nested scrolling off keeps the inner list from taking scroll gestures from the
        // outer order list.
        rvGoods.setNestedScrollingEnabled(false);
        rvGoods.setLayoutManager(new LinearLayoutManager(orderAdapter.fragment.getContext()));
        // A new adapter is made for each bind, because this holder is reused across orders and the
        // goods adapter keeps the order item it was built for.
        BaseRecyclerAdapter<OrderSkusEntity, BaseViewHolder> goodAdapter = new VipOrderGoodsAdapter(this,
                orderAdapter.fragment.getContext(), item);
        rvGoods.setAdapter(goodAdapter);
        goodAdapter.setData(item.getSkus());
        super.bindData(item);
    }

    @Override
    public VipOrderBinding getBinding() {
        return (VipOrderBinding) super.getBinding();
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // The order number is read from the adapter's item at this holder's current position.
        ActivityNavigator.startActivity(orderAdapter.fragment.getContext(), VIPIncomeDetailActivity.class,
                "OrderNo", orderAdapter.getItem(position).getOrder_no());
    }
}
