/*
 * Binds one fan row. It fills a flex row of labels, keeping only the leading labels whose summed
 * widths stay within the fragment's labelMaxWidth. On click it opens VipFansDetailsActivity with
 * the member. Widths are measured with the paint of the fragment's unattached label binding, so
 * they match the label item's text style.
 */
package com.welvenor.sharemall.ui.vip;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvenor.baselibrary.data.entity.vip.VipLabel;
import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.DensityUtil;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.VipMemberBinding3;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP 粉丝 viewholder
 */

class VipFansViewHolder extends BaseViewHolder<VipMember> {
    /**
     * Source of the fragment's context, label paint and width limit, and of the clicked row's
     * item.
     */
    final VipFansAdapter mListAdapter;

    VipFansViewHolder(VipFansAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.mListAdapter = adapter;
    }

    @Override
    public void bindData(VipMember info) {
        // A new layout manager and label adapter are made on every bind, so a recycled row never
        // keeps labels from its previous member.
        final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mListAdapter.fragment.getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        getBinding().labelList.setLayoutManager(layoutManager);
        BaseRecyclerAdapter<VipLabel, BaseViewHolder> labelAdapter;
        getBinding().labelList.setAdapter(labelAdapter = new BaseRecyclerAdapter<VipLabel, BaseViewHolder>(mListAdapter.fragment.getContext()) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.sharemall_item_vip_fans_label;
            }

            @Override
            public BaseViewHolder createViewHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                };
            }
        });
        List<VipLabel> data = new ArrayList<>();
        if (!CheckUtil.isEmpty(info.getLabel())) {
            int width = 0;
            // Each label adds its text width plus a fixed 17dp, and the first label that passes
            // the limit stops the loop. For example, with an 888 px limit at density 3, labels of
            // 300 and 400 px total 351 + 451 = 802 and both fit. A third label of 100 px brings
            // the total to 953, so it and every later label are dropped.
            for (String label : info.getLabel()) {
                width += mListAdapter.fragment.labelBinding.labelText.getPaint().measureText(label) + DensityUtil.dp2px(17);
                if (width > mListAdapter.fragment.labelMaxWidth) {
                    break;
                }
                data.add(new VipLabel(label));
            }
        }
        labelAdapter.setData(data);
        super.bindData(info);
    }

    @Override
    public VipMemberBinding3 getBinding() {
        return (VipMemberBinding3) super.getBinding();
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        Bundle bundle = new Bundle();
        // The whole VipMember at this holder's position goes to the details screen as a
        // Serializable under fansDetails.
        bundle.putSerializable("fansDetails", mListAdapter.getItem(position));
        ActivityNavigator.startActivity(mListAdapter.fragment.getContext(), VipFansDetailsActivity.class, bundle);
    }
}
