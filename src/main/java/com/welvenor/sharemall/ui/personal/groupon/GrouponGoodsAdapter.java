/*
 * Adapter for the goods grid of the group detail screen. Each item uses the groupon goods layout
 * and gets a GrouponGoodsHolder. It keeps the owning activity so its holders can reach a context
 * when an item is clicked.
 */
package com.welvenor.sharemall.ui.personal.groupon;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class GrouponGoodsAdapter extends BaseRecyclerAdapter<GoodsDetailedEntity, BaseViewHolder> {

    final ExtensionGrouponDetailedActivity activity;
    GrouponGoodsAdapter(ExtensionGrouponDetailedActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_groupon_goods;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new GrouponGoodsHolder(this, binding);
    }
}
