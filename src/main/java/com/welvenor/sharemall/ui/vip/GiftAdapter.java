/*
 * Supplies the gift goods list on VipGiftActivity: each GoodsListEntity row is inflated from the
 * upgrade-vip goods layout and wrapped in a GiftItemHolder, which reaches back through the
 * activity field to open the gift detail screen.
 */
package com.welvenor.sharemall.ui.vip;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class GiftAdapter extends BaseRecyclerAdapter<GoodsListEntity, BaseViewHolder> {
    final VipGiftActivity activity;

    GiftAdapter(VipGiftActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_upgrade_vip_goods;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new GiftItemHolder(this, binding);
    }


}
