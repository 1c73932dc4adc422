/*
 * Feeds the income screen's list, which mixes order items and rebate entries in one BaseEntity
 * list and picks a row layout for each item type; every row gets an IncomeItemHolder tied back to
 * the activity.
 */
package com.welvenor.sharemall.ui.vip;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.BaseEntity;
import com.welvenor.baselibrary.data.entity.vip.VipOrderItem;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class IncomeAdapter extends BaseRecyclerAdapter<BaseEntity, BaseViewHolder> {

    final VIPIncomeActivity activity;

    public IncomeAdapter(VIPIncomeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getItemLayoutId(int type) {
        if (type == 1) {
            return R.layout.sharemall_item_vip_income;
        }
        return R.layout.sharemall_item_vip_rebate;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks VipOrderItem rows; every other entity is type 2, which getItemLayoutId maps
        // to the rebate layout.
        if (getItem(position) instanceof VipOrderItem) {
            return 1;
        }
        return 2;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new IncomeItemHolder(this, binding);
    }
}
