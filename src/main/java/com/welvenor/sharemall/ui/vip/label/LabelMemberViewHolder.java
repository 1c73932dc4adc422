/*
 * Handles one grid cell, either a member or the trailing add cell. Tapping the add cell opens the
 * member picker for a result. A member cell's delete control removes that member from the
 * adapter's list.
 */
package com.welvenor.sharemall.ui.vip.label;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.VipMemberItemBinding6;

import java.util.ArrayList;

class LabelMemberViewHolder extends BaseViewHolder<VipMember> {
    final LabelMemberAdapter adapter;

    LabelMemberViewHolder(LabelMemberAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void bindData(VipMember item) {
        // The add cell has no member of its own, so its avatar is set to the add icon and the data
        // tag is cleared.
        if (adapter.isAddButtonPosition(position)) {
            getBinding().avatarImage.setImageResource(R.mipmap.sharemall_ic_add);
            getBinding().avatarImage.setTag(R.id.tag_data, null);
        }
        // The binding's selected flag is true only for the add cell.
        getBinding().setSelected(adapter.isAddButtonPosition(position));
        super.bindData(item);
    }

    @Override
    public VipMemberItemBinding6 getBinding() {
        return (VipMemberItemBinding6) super.getBinding();
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (adapter.isAddButtonPosition(position)) {
            Bundle bundle = new Bundle();
            // The current members are passed to the picker. The cast treats the adapter's data as
            // an ArrayList, so it can go into the Bundle as a Serializable.
            bundle.putSerializable("memberList", (ArrayList) adapter.getData());
            // Request code 273 is the one LabelEditActivity.onActivityResult checks before
            // replacing the members.
            ActivityNavigator.startActivityForResult(adapter.activity, LabelMemberAddActivity.class, 273, bundle);
        } else if (v.getId() == R.id.iv_delete) {
            // Removes only from the local list; the server is updated when the label is saved.
            adapter.remove(position);
        }
    }
}
