/*
 * Binds one row of the income list; order rows also get a nested goods list, and tapping an
 * order's ll_order view opens its detail screen, found by the holder's position in the outer
 * adapter.
 */
package com.welvenor.sharemall.ui.vip;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselibrary.data.entity.BaseEntity;
import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.baselibrary.data.entity.vip.VipOrderItem;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.VipOrderBinding;

class IncomeItemHolder extends BaseViewHolder<BaseEntity> {

    final IncomeAdapter adapter;

    public IncomeItemHolder(IncomeAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void bindData(BaseEntity item) {
        // Only the order-row binding has the goods recycler, so rebate rows go straight to the
        // default binding, and the cast of item below happens only here.
        if (getBinding() instanceof VipOrderBinding) {
            VipOrderItem order = (VipOrderItem) item;
            RecyclerView rvGoods = ((VipOrderBinding) getBinding()).goodsRecycler;
            // Stops the inner list from taking part in nested scrolling with the outer list.
            rvGoods.setNestedScrollingEnabled(false);
            rvGoods.setLayoutManager(new LinearLayoutManager(adapter.activity.getContext()));
            // A new goods adapter is made on every bind, so a recycled row never shows the SKUs of
            // the order it held before.
            BaseRecyclerAdapter<OrderSkusEntity, BaseViewHolder> goodsAdapter = new GoodsAdapter(this, adapter
                    .activity.getContext(), order);
            rvGoods.setAdapter(goodsAdapter);
            goodsAdapter.setData(order.getSkus());
        }
        super.bindData(item);
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        int id = view.getId();
        if (id == R.id.ll_order) {
            ActivityNavigator.startActivity(adapter.activity.getContext(), VIPIncomeDetailActivity.class,
                    "OrderNo", ((VipOrderItem) adapter.getItem(position)).getOrder_no());
        }
    }
}
