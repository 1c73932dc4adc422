/*
 * Adapter for the member grid in the group detail header; it is built in initTopView and fed by
 * showGroupDetail. Each entry, the empty invite slot included, gets the groupon member layout and
 * a GrouponMemberHolder. The holder reaches showShareDialog through the stored activity.
 */
package com.welvenor.sharemall.ui.personal.groupon;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.groupon.GrouponMemberEntity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class GrouponMemberAdapter extends BaseRecyclerAdapter<GrouponMemberEntity.UserListBean, BaseViewHolder> {

    final ExtensionGrouponDetailedActivity activity;
    GrouponMemberAdapter(ExtensionGrouponDetailedActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_groupon_member;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new GrouponMemberHolder(this, binding);
    }
}
