/*
 * Holder for one member cell. An entry with an empty group team id is treated as the invite slot:
 * it shows the add icon, and a tap on its image opens the activity's share dialog. Other entries
 * are bound by the base holder only and get no extra click handling here.
 */
package com.welvenor.sharemall.ui.personal.groupon;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.groupon.GrouponMemberEntity;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.GrouponMemberBinding;

class GrouponMemberHolder extends BaseViewHolder<GrouponMemberEntity.UserListBean> {
    final GrouponMemberAdapter adapter;
    GrouponMemberHolder(GrouponMemberAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void bindData(GrouponMemberEntity.UserListBean item) {
        super.bindData(item);
        // An entry without a team id is the invite slot
        if(TextUtils.isEmpty(item.getGroup_team_id()))
            getBinding().image.setImageResource(R.mipmap.sharemall_ic_add);
    }

    @Override
    public GrouponMemberBinding getBinding() {
        // Narrows the base binding to the member layout's binding type, so bindData can reach the
        // image view.
        return (GrouponMemberBinding) super.getBinding();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if(TextUtils.isEmpty(adapter.getItem(position).getGroup_team_id())
                && view.getId() == R.id.iv_image)
            adapter.activity.showShareDialog();
    }
}
