package com.welvenor.sharemall.ui.vip.label;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VipLabel;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

/**
 * Adapter for every label; it adds long-press handling that the base adapter does not wire. Made
 * for the label list, it keeps that activity instead so that holders can start the edit screen
 * from its context.
 */
class LabelAdapter extends BaseRecyclerAdapter<VipLabel, BaseViewHolder> {

    final LabelMemberActivity activity;

    final LabelListActivity listActivity;

    LabelAdapter(LabelMemberActivity activity, Context context) {
        super(context);
        this.activity = activity;
        this.listActivity = null;
    }

    LabelAdapter(LabelListActivity listActivity, Context context) {
        super(context);
        this.activity = null;
        this.listActivity = listActivity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        if (listActivity != null) {
            return R.layout.sharemall_item_vip_label;
        }
        return R.layout.sharemall_item_vip_fans_label;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The listener is set on every bind so it always uses the holder now shown; returning true
        // consumes the press so no plain click follows.
        holder.itemView.setOnLongClickListener(v -> {
            holder.onLongClick(v);
            return true;
        });
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        if (listActivity != null) {
            return new LabelViewHolder(this, binding);
        }
        return new LabelHolder(this, binding);
    }
}
