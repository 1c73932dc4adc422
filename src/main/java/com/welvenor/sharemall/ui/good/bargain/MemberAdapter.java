/*
 * Adapter for the member preview on the bargain detail screen, using one member item layout per
 * row, with holders that get this adapter so they know the row count.
 */
package com.welvenor.sharemall.ui.good.bargain;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.bargain.BargainMemberEntity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class MemberAdapter extends BaseRecyclerAdapter<BargainMemberEntity, BaseViewHolder> {

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_bargain_member;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        // Passes itself so the holder can compare its position with getItemCount.
        return new MemberViewHolder(this, binding);
    }

    MemberAdapter(GoodsDetailsBargainActivity activity, Context context) {
        super(context);
    }
}
