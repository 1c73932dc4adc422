/*
 * Shows the labels a member already has, one chip per VipLabel, and builds a HasLabelHolder for
 * each row. The activity reference is kept so a holder can ask it to detach the tapped label.
 */
package com.welvenor.sharemall.ui.vip.label;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VipLabel;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class HasLabelAdapter extends BaseRecyclerAdapter<VipLabel, BaseViewHolder> {

    final LabelMemberActivity activity;

    HasLabelAdapter(LabelMemberActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_vip_fans_label_has;
    }


    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new HasLabelHolder(this, binding);
    }
}
