/*
 * Binds one helping member and hides the divider under the last row.
 */
package com.welvenor.sharemall.ui.good.bargain;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.bargain.BargainMemberEntity;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.databinding.BargainMemberItemBinding;

class MemberViewHolder extends BaseViewHolder<BargainMemberEntity> {

    final MemberAdapter adapter;

    MemberViewHolder(MemberAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void bindData(BargainMemberEntity entity) {
        ((BargainMemberItemBinding) getBinding()).divider.setVisibility(position == adapter.getItemCount() - 1 ? View.GONE : View.VISIBLE);
        super.bindData(entity);
    }
}
