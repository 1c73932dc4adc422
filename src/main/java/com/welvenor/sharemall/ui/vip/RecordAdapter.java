/*
 * Supplies the balance-record rows for VipBalanceActivity, using one layout for every row and
 * RecordViewHolder as the holder; it keeps the activity so holders can use its context when they
 * open a record's detail screen.
 */
package com.welvenor.sharemall.ui.vip;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VipRecord;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class RecordAdapter extends BaseRecyclerAdapter<VipRecord, BaseViewHolder> {

    /**
     * Read by RecordViewHolder for the context it starts the detail screen with.
     */
    final VipBalanceActivity activity;

    RecordAdapter(VipBalanceActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_vip_balance_record;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new RecordViewHolder(this, binding);
    }
}
