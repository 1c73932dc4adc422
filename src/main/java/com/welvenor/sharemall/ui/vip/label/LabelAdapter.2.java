package com.welvenor.sharemall.ui.vip.label;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VipLabel;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

/**
 * Adapter of the label list; it keeps the activity so that holders can start the edit screen from
 * its context.
 */
class LabelAdapter extends BaseRecyclerAdapter<VipLabel, BaseViewHolder> {

    final LabelListActivity activity;

    LabelAdapter(LabelListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_vip_label;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new LabelViewHolder(this, binding);
    }

}
