/*
 * Backs the member grid, which has one extra cell after the members: the add button. getItemCount
 * adds one to the data count, and isAddButtonPosition marks that last index, so with three members
 * the add cell sits at position 3.
 */
package com.welvenor.sharemall.ui.vip.label;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class LabelMemberAdapter extends BaseRecyclerAdapter<VipMember, BaseViewHolder> {
    final LabelEditActivity activity;

    LabelMemberAdapter(LabelEditActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_vip_label_member;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // Even with no members the count is 1, so the add cell is always shown.
        return super.getDataCount() + 1;
    }

    final boolean isAddButtonPosition(int position) {
        // The add cell's index equals the number of members, one past the last member.
        return position == getDataCount();
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new LabelMemberViewHolder(this, binding);
    }
}
