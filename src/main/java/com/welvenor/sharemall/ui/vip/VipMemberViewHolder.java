/*
 * Binds one member row. It fills a flex row of labels, keeping the leading labels whose summed
 * widths stay within the fragment's labelMaxWidth. On click it opens VipMemberDetailsActivity, but
 * only when the cached platform settings report CRM as open. Widths come from the paint of the
 * fragment's unattached label binding, so they match the label item's text style.
 */
package com.welvenor.sharemall.ui.vip;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvenor.baselibrary.core.cache.PlatformCache;
import com.welvenor.baselibrary.data.entity.vip.VipLabel;
import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.DensityUtil;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.VipMemberItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP 会员 viewholder
 */

class VipMemberViewHolder extends BaseViewHolder<VipMember> {
    /**
     * Source of the fragment's context, label paint and width limit, and of the clicked row's
     * item.
     */
    final VipMemberAdapter mListAdapter;

    VipMemberViewHolder(VipMemberAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.mListAdapter = adapter;
    }

    @Override
    public void bindData(VipMember info) {
        // A fresh flex layout manager and label adapter on each bind mean a recycled row starts
        // with no labels from its last member.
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
            // width is an int running total. Each label adds its measured text width plus 17dp,
            // and the compound assignment truncates the float sum. The first label that pushes the
            // total past labelMaxWidth ends the loop, so shorter labels after it are not tried.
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
    public VipMemberItemBinding getBinding() {
        return (VipMemberItemBinding) super.getBinding();
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        // With CRM off, the click does nothing beyond the base doClick. Otherwise the whole member
        // goes to the details screen under fansDetails.
        if (PlatformCache.getInstance().getPlatformEntity().isCrmOpen()) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("fansDetails", mListAdapter.getItem(position));
            ActivityNavigator.startActivity(mListAdapter.fragment.getContext(), VipMemberDetailsActivity.class, bundle);
        }
    }
}
