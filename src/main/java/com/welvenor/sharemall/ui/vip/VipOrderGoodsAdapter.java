/*
 * Backs the goods lines nested inside one order row. It keeps the owning order holder and the
 * order item, so any goods line can open that order's detail screen.
 */
package com.welvenor.sharemall.ui.vip;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.baselibrary.data.entity.vip.VipOrderItem;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class VipOrderGoodsAdapter extends BaseRecyclerAdapter<OrderSkusEntity, BaseViewHolder> {

    /**
     * Both fields are fixed for the life of the adapter, because VipOrderViewHolder builds a new
     * goods adapter for each order it binds.
     */
    final VipOrderViewHolder holder;
    final VipOrderItem item;

    VipOrderGoodsAdapter(VipOrderViewHolder holder, Context context, VipOrderItem item) {
        super(context);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_list_order_goods;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new VipOrderGoodsViewHolder(this, binding);
    }
}
