/*
 * Adapter for the fans list. It binds VipMember rows from the sharemall_item_vip_fans layout
 * through VipFansViewHolder. It keeps its VipFansFragment so each holder can reach the fragment's
 * context, label-measuring binding and label width limit.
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
 * VIP 粉丝列表适配器
 */

class VipFansAdapter extends BaseRecyclerAdapter<VipMember, BaseViewHolder> {
    /**
     * Set once in the constructor. VipFansViewHolder reads the context, labelBinding and
     * labelMaxWidth through it.
     */
    final VipFansFragment fragment;
    VipFansAdapter(VipFansFragment fragment, Context context, MyXRecyclerView recyclerView, int layoutId, EmptyLayoutEntity
                                      emptyLayoutEntity) {
        super(context, recyclerView, layoutId, emptyLayoutEntity);
        this.fragment = fragment;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_vip_fans;
    }

    @Override
    public BaseViewHolder<VipMember> createViewHolder(ViewDataBinding binding) {
        return new VipFansViewHolder(this, binding);
    }
}
