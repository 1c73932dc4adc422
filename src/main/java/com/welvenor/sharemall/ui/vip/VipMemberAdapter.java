/*
 * Adapter for the member list. It binds VipMember rows from the sharemall_item_my_vip_member
 * layout through VipMemberViewHolder. It holds its VipMemberFragment so each holder can reach the
 * fragment's context, label-measuring binding and label width limit.
 */
package com.welvenor.sharemall.ui.vip;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.EmptyLayoutEntity;
import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.widget.MyXRecyclerView;
import com.welvenor.sharemall.R;

/**
 * VIP 会员列表适配器
 */

class VipMemberAdapter extends BaseRecyclerAdapter<VipMember, BaseViewHolder> {
    /**
     * Set once in the constructor. VipMemberViewHolder reads it when binding rows and when
     * starting the details screen.
     */
    final VipMemberFragment fragment;
    VipMemberAdapter(VipMemberFragment fragment, Context context, MyXRecyclerView recyclerView, int layoutId, EmptyLayoutEntity
                                      emptyLayoutEntity) {
        super(context, recyclerView, layoutId, emptyLayoutEntity);
        this.fragment = fragment;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_my_vip_member;
    }

    @Override
    public BaseViewHolder<VipMember> createViewHolder(ViewDataBinding binding) {
        return new VipMemberViewHolder(this, binding);
    }
}
