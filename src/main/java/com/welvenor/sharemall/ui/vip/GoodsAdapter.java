/*
 * Lists the SKUs of one VIP order inside an income row, using the order goods layout; each row's
 * holder reaches back through the stored parent holder and order to open that order's detail
 * screen.
 */
package com.welvenor.sharemall.ui.vip;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.baselibrary.data.entity.vip.VipOrderItem;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class GoodsAdapter extends BaseRecyclerAdapter<OrderSkusEntity, BaseViewHolder> {

    /**
     * Parent order whose number every goods row opens when clicked.
     */
    final VipOrderItem orderItem;
    final IncomeItemHolder itemHolder;

    public GoodsAdapter(IncomeItemHolder itemHolder, Context context, VipOrderItem orderItem) {
        super(context);
        this.orderItem = orderItem;
        this.itemHolder = itemHolder;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_list_order_goods;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new GoodsItemHolder(this, binding);
    }
}
