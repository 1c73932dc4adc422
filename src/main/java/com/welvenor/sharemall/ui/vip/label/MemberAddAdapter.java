/*
 * Shows the candidate members as check rows and builds a MemberAddHolder for each. It keeps the
 * activity so holders can reach its selectedMembers list during binding.
 */
package com.welvenor.sharemall.ui.vip.label;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class MemberAddAdapter extends BaseRecyclerAdapter<VipMember, BaseViewHolder> {

    /**
     * Holders read this to match rows against earlier picks.
     */
    final LabelMemberAddActivity activity;

    MemberAddAdapter(LabelMemberAddActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_vip_label_member_add;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new MemberAddHolder(this, binding);
    }
}
