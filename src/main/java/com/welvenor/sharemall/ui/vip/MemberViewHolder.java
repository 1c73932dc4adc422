/*
 * Handles a tap on a fans row in three steps: flip its checkbox, copy the new state into the row's
 * VipMember, then ask the activity to recount the checked rows.
 */
package com.welvenor.sharemall.ui.vip;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.databinding.VipMemberItemBinding3;

class MemberViewHolder extends BaseViewHolder {

    final MemberAdapter adapter;

    MemberViewHolder(MemberAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public VipMemberItemBinding3 getBinding() {
        return (VipMemberItemBinding3) super.getBinding();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // The checkbox is flipped first so the next line reads the new state, and the item is
        // updated before the recount because updateCheckedCount reads the items, not the views.
        getBinding().cbCheck.setChecked(!getBinding().cbCheck.isChecked());
        adapter.getItem(position).setChecked(getBinding().cbCheck.isChecked());
        adapter.activity.updateCheckedCount();
    }
}
