/*
 * Supplies the fans list in VipCommunityFansActivity: each VipMember row is inflated from one item
 * layout and wrapped in a MemberViewHolder. The adapter keeps the owning activity so that holders
 * can report checkbox changes back to it, and it passes the recycler view and empty-layout details
 * to the base adapter.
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

class MemberAdapter extends BaseRecyclerAdapter<VipMember, BaseViewHolder> {

    /**
     * Held so that MemberViewHolder can call updateCheckedCount after a row is toggled.
     */
    final VipCommunityFansActivity activity;

    MemberAdapter(VipCommunityFansActivity activity, Context context, MyXRecyclerView xRecyclerView, int emptyDefaultLayoutId, EmptyLayoutEntity emptyLayoutEntity) {
        super(context, xRecyclerView, emptyDefaultLayoutId, emptyLayoutEntity);
        this.activity = activity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return R.layout.sharemall_item_vip_community_fans;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new MemberViewHolder(this, binding);
    }
}
