/*
 * Adapter for the tracking timeline: every row uses the same item layout and gets a
 * LogisticItemHolder that keeps a reference back to this adapter.
 */
package com.welvenor.sharemall.ui.personal.order;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.LogisticEntity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class LogisticTrackAdapter extends BaseRecyclerAdapter<LogisticEntity.ListBean, BaseViewHolder> {


    LogisticTrackAdapter(LogisticTrackActivity logisticTrackActivity, Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_logistic_track;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        // The holder receives this adapter so it can compare its position with getItemCount().
        return new LogisticItemHolder(this, binding);
    }
}
