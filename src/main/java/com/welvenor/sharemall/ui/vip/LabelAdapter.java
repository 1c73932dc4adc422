/*
 * Lists VipLabel entries on the send-notice screen as checkable rows; each row gets a
 * LabelItemHolder, which uses the activity field as its navigation context and writes its checked
 * state back into the label objects this adapter holds.
 */
package com.welvenor.sharemall.ui.vip;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VipLabel;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class LabelAdapter extends BaseRecyclerAdapter<VipLabel, BaseViewHolder> {
    final VipSendNoticeActivity activity;

    LabelAdapter(VipSendNoticeActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_vip_label_choice;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new LabelItemHolder(this, binding);
    }
}
