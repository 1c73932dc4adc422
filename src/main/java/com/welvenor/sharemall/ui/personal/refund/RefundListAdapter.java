/*
 * Supplies the refund list with one row layout and a RefundItemHolder for each row. It keeps the
 * owning RefundListActivity so holders can reach it.
 */
package com.welvenor.sharemall.ui.personal.refund;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.RefundItem;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.widget.MyXRecyclerView;
import com.welvenor.sharemall.R;

/**
 * @describe 退款列表的适配器
 */

class RefundListAdapter extends BaseRecyclerAdapter<RefundItem, BaseViewHolder> {

    /**
     * Holders read this field for a context when starting screens, and to call onRefresh when a
     * countdown ends.
     */
    final RefundListActivity activity;

    RefundListAdapter(RefundListActivity activity, Context context, MyXRecyclerView xeRecyclerView, int emptyDefaultLayoutId) {
        super(context, xeRecyclerView, emptyDefaultLayoutId);
        this.activity = activity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_refund_order_list;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        // Each holder receives this adapter so it can look up its item by position.
        return new RefundItemHolder(this, binding);
    }
}
