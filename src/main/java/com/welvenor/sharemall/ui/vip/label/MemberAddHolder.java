/*
 * Binds one member row and pre-checks it when it matches an earlier pick. A tap toggles the check
 * and stores the new state on the member.
 */
package com.welvenor.sharemall.ui.vip.label;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.databinding.VipCheckBinding;

class MemberAddHolder extends BaseViewHolder<VipMember> {

    final MemberAddAdapter adapter;

    MemberAddHolder(MemberAddAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void bindData(VipMember item) {
        // A match by uid sets the flag and removes that pick from selectedMembers, so confirming
        // does not add it a second time. The break ends the loop right after the removal.
        if (!CheckUtil.isEmpty(adapter.activity.selectedMembers)) {
            for (VipMember temp : adapter.activity.selectedMembers) {
                if (TextUtils.equals(item.getUid(), temp.getUid())) {
                    item.setChecked(true);
                    adapter.activity.selectedMembers.remove(temp);
                    break;
                }
            }
        }

        super.bindData(item);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);

        // The cast requires the row layout to produce a VipCheckBinding.
        VipCheckBinding checkBinding = (VipCheckBinding) getBinding();
        checkBinding.checkBox.setChecked(!checkBinding.checkBox.isChecked());
        // The item is the same object held in allMembers, which is the list confirm reads.
        adapter.getItem(position).setChecked(checkBinding.checkBox.isChecked());
    }
}
