/*
 * Backs the fans' income order list. Every row uses one layout and is wrapped in a
 * VipOrderViewHolder, which reaches back through the fragment field for a Context when it builds
 * its nested goods list or opens the detail screen.
 */
package com.welvenor.sharemall.ui.vip;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.vip.VipOrderItem;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class VipOrderAdapter extends BaseRecyclerAdapter<VipOrderItem, BaseViewHolder> {

    /**
     * Holders read the Context from this fragment, so the adapter must not outlive the fragment's
     * view.
     */
    final VipOrderListFragment fragment;

    VipOrderAdapter(VipOrderListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_vip_income;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new VipOrderViewHolder(this, binding);
    }

}
