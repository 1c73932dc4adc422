/*
 * Binds one refund row in RefundListAdapter and routes its taps. When time remains, binding starts
 * a countdown, and when it ends the holder asks the owning RefundListActivity to refresh. A tap on
 * the store name opens the store, and the service label opens the customer-service page. Other
 * taps open RefundDetailedActivity for that refund.
 */
package com.welvenor.sharemall.ui.personal.refund;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.RefundItem;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.RefundGoodsBinding2;
import com.welvenor.sharemall.ui.store.StoreDetailActivity;

class RefundItemHolder extends BaseViewHolder<RefundItem> {

    /**
     * Gives access to the row items and to the activity used for the context and for refreshing.
     */
    final RefundListAdapter adapter;

    RefundItemHolder(RefundListAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void bindData(RefundItem item) {
        RefundGoodsBinding2 binding = (RefundGoodsBinding2) getBinding();
        long left = item.leftMillisecond();
        // The timer and its separator text are shown together, and only while time remains.
        binding.timeView.setVisibility(left > 0 ? View.VISIBLE : View.GONE);
        binding.commaText.setVisibility(left > 0 ? View.VISIBLE : View.GONE);
        if (left > 0) {
            binding.timeView.setOnCountdownEndListener(cv -> adapter.activity.onRefresh());
            binding.timeView.start(left);
        }
        // Called after the timer is set up, so the base class then binds the item to the layout.
        super.bindData(item);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v.getId() == R.id.tv_store_name) {
            RefundItem entity = adapter.getItem(position);
            // A row without a shop falls through to the detail page rather than doing nothing.
            if (entity.getShop() != null) {
                StoreDetailActivity.start(adapter.activity.getContext(), adapter.getItem(position).getShop().getId());
                return;
            }
        }else if (v.getId() == R.id.tv_contact_service) {
            BaseWebviewActivity.start(adapter.activity.getContext(), "客服", "https://service.example/chat?_type=wpa&qidian=true", null);
            return;
        }

        // The refund number goes under "OrderNo", the key RefundDetailedActivity reads.
        ActivityNavigator.startActivity(adapter.activity.getContext(), RefundDetailedActivity.class, "OrderNo", adapter.getItem(position).getRefund_no());
    }
}
